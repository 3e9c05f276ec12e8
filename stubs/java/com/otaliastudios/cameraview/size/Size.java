// Stand-in for the camera view library's size: a is the width, b the height.
package com.otaliastudios.cameraview.size;

public class Size {
    public final int a;
    public final int b;

    public Size(int width, int height) {
        a = width;
        b = height;
    }
}
