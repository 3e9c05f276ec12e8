// Stand-in for the image viewer library's shared settings: the images, the loader, the theme and a mode the caller sets.
package com.king.image.imageviewer;

import java.util.List;

public class c {

    public static final c INSTANCE = new c();

    public List<String> a;
    public com.king.image.imageviewer.loader.a b;
    public int c;
    public int d;
}
