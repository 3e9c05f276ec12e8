// Stand-in for the camera view library's size test.
package com.otaliastudios.cameraview.size;

public interface SizeFilter {
    boolean accepts(Size size);
}
