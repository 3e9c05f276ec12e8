// Stand-in for the camera view library's size selectors.
package com.otaliastudios.cameraview.size;

import java.util.ArrayList;
import java.util.List;

public class d {

    /** Sizes of at most area pixels. */
    public static c b(int area) {
        return h(size -> size.a * size.b <= area);
    }

    /** Sizes that pass test. */
    public static c h(k test) {
        return sizes -> {
            List<b> out = new ArrayList<>();
            for (b s : sizes) {
                if (test.a(s)) {
                    out.add(s);
                }
            }
            return out;
        };
    }

    /** Sizes that every selector keeps. */
    public static c a(c... selectors) {
        return sizes -> {
            for (c s : selectors) {
                sizes = s.a(sizes);
            }
            return sizes;
        };
    }
}
