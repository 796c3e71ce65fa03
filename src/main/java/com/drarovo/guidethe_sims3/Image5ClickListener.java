package com.drarovo.guidethe_sims3;

/**
 * Tile 5: the Windows Mobile section.
 */
class Image5ClickListener extends TileClickListener {
    Image5ClickListener(MainActivity activity) {
        super(activity, 5);
    }
}
