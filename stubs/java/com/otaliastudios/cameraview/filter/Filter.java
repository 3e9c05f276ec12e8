// Stand-in for the camera view library's filter: the effect chosen for the preview.
package com.otaliastudios.cameraview.filter;

public class Filter {

    public final c type;

    Filter(c type) {
        this.type = type;
    }
}
