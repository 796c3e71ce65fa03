/*
 * The About tile opens TabbedActivity with key 10, not 7.
 */
package com.drarovo.guidethe_sims3;

/**
 * Tile 7: About.
 */
class Image7ClickListener extends TileClickListener {
    Image7ClickListener(MainActivity activity) {
        super(activity, 10);
    }
}
