// Stand-in for the camera view library's camera error.
package com.otaliastudios.cameraview;

public class q extends RuntimeException {
}
