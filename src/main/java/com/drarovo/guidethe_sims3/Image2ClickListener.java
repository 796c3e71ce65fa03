package com.drarovo.guidethe_sims3;

/**
 * Tile 2: the PS3 section.
 */
class Image2ClickListener extends TileClickListener {
    Image2ClickListener(MainActivity activity) {
        super(activity, 2);
    }
}
