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
    public static c h(SizeFilter test) {
        return sizes -> {
            List<Size> out = new ArrayList<>();
            for (Size s : sizes) {
                if (test.accepts(s)) {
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
