// Stand-in for the camera view library's engine (a device): records into the given file.
package com.otaliastudios.cameraview.engine;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.c;
import com.otaliastudios.cameraview.r;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraEngine {

    private final CameraView mView;
    private r.a mStub;
    private long mStart;

    public CameraEngine(CameraView view) {
        mView = view;
    }

    /** @return whether a recording runs */
    public boolean S() {
        return mStub != null;
    }

    /** Starts recording into file. */
    public void V0(r.a stub, File file) {
        stub.a = file;
        mStub = stub;
        mStart = System.currentTimeMillis();
        mView.i_3.post(() -> {
            for (c l : mView.r) {
                l.f();
            }
        });
    }

    /** Stops the recording and hands on its file, a placeholder as there is no camera. */
    public void S0() {
        r.a stub = mStub;
        mStub = null;
        try (FileOutputStream out = new FileOutputStream(stub.a)) {
            out.write(("recording of " + (System.currentTimeMillis() - mStart) + " ms").getBytes());
        } catch (IOException e) {
            stub.a = null;
        }
        r video = new r(stub);
        mView.i_3.post(() -> {
            for (c l : mView.r) {
                l.e();
                l.g(video);
            }
        });
    }
}
