// Stand-in for the camera view library's size test.
package com.otaliastudios.cameraview.size;

public interface k {
    boolean a(b size);
}
