// Stand-in for the camera view library's capture mode.
package com.otaliastudios.cameraview.controls;

public enum i {
    PICTURE, VIDEO
}
