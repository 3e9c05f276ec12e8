package flc.ast.bean;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * One filter of the shooting screen's strip: its picture, the camera filter and whether it is chosen.
 */
public class FilterItem {
    public int drawableRes;
    public Filter filter;
    public boolean select;

    public FilterItem(int drawableRes, Filter filter, boolean select) {
        this.drawableRes = drawableRes;
        this.filter = filter;
        this.select = select;
    }
}
