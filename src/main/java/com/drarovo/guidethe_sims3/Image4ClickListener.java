package com.drarovo.guidethe_sims3;

/**
 * Tile 4: the IOS section.
 */
class Image4ClickListener extends TileClickListener {
    Image4ClickListener(MainActivity activity) {
        super(activity, 4);
    }
}
