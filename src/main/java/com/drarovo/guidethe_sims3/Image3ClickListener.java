package com.drarovo.guidethe_sims3;

/**
 * Tile 3: the XBOX360 section.
 */
class Image3ClickListener extends TileClickListener {
    Image3ClickListener(MainActivity activity) {
        super(activity, 3);
    }
}
