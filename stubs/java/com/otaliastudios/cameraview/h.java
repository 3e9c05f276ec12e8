// Stand-in for the camera view library's step run once a recording stops: lets the screen sleep.
package com.otaliastudios.cameraview;

public class h implements Runnable {

    private final CameraView mView;

    public h(CameraView view) {
        mView = view;
    }

    @Override
    public void run() {
        mView.setKeepScreenOn(false);
    }
}
