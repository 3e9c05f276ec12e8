// Stand-in for the camera view library's filter: the effect chosen for the preview.
package com.otaliastudios.cameraview.filter;

public class b {

    public final c type;

    b(c type) {
        this.type = type;
    }
}
