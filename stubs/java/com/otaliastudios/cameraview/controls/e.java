// Stand-in for the camera view library's lens facing.
package com.otaliastudios.cameraview.controls;

public enum e {
    BACK, FRONT
}
