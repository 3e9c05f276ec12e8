// Stand-in for the camera view library's step run once a recording starts: keeps the screen on.
package com.otaliastudios.cameraview;

public class g implements Runnable {

    private final CameraView mView;

    public g(CameraView view) {
        mView = view;
    }

    @Override
    public void run() {
        mView.setKeepScreenOn(true);
    }
}
