package flc.ast.bean;

import com.otaliastudios.cameraview.filter.b;

/**
 * One filter of the shooting screen's strip: its picture, the camera filter and whether it is chosen.
 */
public class FilterItem {
    public int drawableRes;
    public b filter;
    public boolean select;

    public FilterItem(int drawableRes, b filter, boolean select) {
        this.drawableRes = drawableRes;
        this.filter = filter;
        this.select = select;
    }
}
