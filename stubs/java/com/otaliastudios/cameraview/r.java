// Stand-in for the camera view library's video result.
package com.otaliastudios.cameraview;

import java.io.File;

public class r {

    /** The recorded file. */
    public final File a;

    public r(a stub) {
        a = stub.a;
    }

    /** The result as it is filled while recording. */
    public static class a {
        public File a;
    }
}
