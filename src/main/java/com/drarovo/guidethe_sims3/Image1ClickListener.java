package com.drarovo.guidethe_sims3;

/**
 * Tile 1: the PC section.
 */
class Image1ClickListener extends TileClickListener {
    Image1ClickListener(MainActivity activity) {
        super(activity, 1);
    }
}
