/*
 * Holds a browse-history entry: an integer duration paired with the movie resource item it belongs
 * to. Both values are set in the constructor and can be replaced through setters.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.bean.StkResBeanExtraData;

@Keep
public class BrowseRecordBean {
    private int duration;
    private StkResBeanExtraData<MovieDetailsBean> stkApiBean;

    public BrowseRecordBean(int duration, StkResBeanExtraData<MovieDetailsBean> stkApiBean) {
        this.duration = duration;
        this.stkApiBean = stkApiBean;
    }

    public int getDuration() {
        return duration;
    }

    public StkResBeanExtraData<MovieDetailsBean> getStkApiBean() {
        return stkApiBean;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setStkApiBean(StkResBeanExtraData<MovieDetailsBean> stkApiBean) {
        this.stkApiBean = stkApiBean;
    }
}
