// Stand-in for the camera view library (a device): a view standing for the camera preview.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.e;
import com.otaliastudios.cameraview.controls.i;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.filter.Filter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraView extends FrameLayout {

    /** Listeners told of the camera's events. */
    public final List<c> r = new CopyOnWriteArrayList<>();
    public final CameraEngine n = new CameraEngine(this);
    public final Handler i_3 = new Handler(Looper.getMainLooper());
    private i mMode = i.PICTURE;
    private e mFacing = e.BACK;
    private com.otaliastudios.cameraview.size.c mPictureSize;
    private float mExposure;
    private Filter mFilter;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens the camera when the owner resumes and closes it when it pauses. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        // On resume, listeners hear at once of an open camera with empty options, and no device is
        // opened. The library opens the camera here and closes it on pause, while this stub only
        // ends a running recording.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                for (c l : r) {
                    l.c(new com.otaliastudios.cameraview.e());
                }
            } else if (event == Lifecycle.Event.ON_PAUSE && n.S()) {
                n.S0();
            }
        });
    }

    public void setMode(i mode) {
        mMode = mode;
    }

    public i getMode() {
        return mMode;
    }

    public void setPictureSize(com.otaliastudios.cameraview.size.c selector) {
        mPictureSize = selector;
    }

    public com.otaliastudios.cameraview.size.c getPictureSize() {
        return mPictureSize;
    }

    public void setExposureCorrection(float value) {
        mExposure = value;
    }

    public float getExposureCorrection() {
        return mExposure;
    }

    public e getFacing() {
        return mFacing;
    }

    public void setFacing(e facing) {
        mFacing = facing;
    }

    public void setFilter(Filter filter) {
        mFilter = filter;
    }

    public Filter getFilter() {
        return mFilter;
    }
}
