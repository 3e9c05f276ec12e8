// Stand-in for the camera view library's options of an opened camera.
package com.otaliastudios.cameraview;

public class e {
}
