// Stand-in for the camera view library's size selector: keeps the sizes it accepts.
package com.otaliastudios.cameraview.size;

import java.util.List;

public interface c {
    List<Size> a(List<Size> sizes);
}
