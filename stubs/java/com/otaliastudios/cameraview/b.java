// Stand-in for the camera view library's picture result.
package com.otaliastudios.cameraview;

public class b {
}
