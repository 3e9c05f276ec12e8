// Stand-in for the camera view library's filters.
package com.otaliastudios.cameraview.filter;

public enum c {
    NONE, WARM, COOL, GRAY, SEPIA, BRIGHT, DARK, VIVID, FADED, SHARP, SOFT, INVERT;

    /** @return a new filter of this kind */
    public Filter k() {
        return new Filter(this);
    }
}
