// Stand-in for the carousel layout manager: a plain LinearLayoutManager keeping the settings it is given.
package com.mig35.carousellayoutmanager;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {

    /** The post-layout transformer. */
    public c h;
    /** The layout settings; a is the count of cards shown beside the centre one. */
    public final Settings g = new Settings();

    public CarouselLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public static class Settings {
        public int a;
    }
}
