// Stand-in for the teleprompter library's settings: keeps the line to prompt.
package com.stark.teleprompter.lib;

import com.stark.teleprompter.lib.db.TaiciBean;

public class TpSettingManager {

    private static final TpSettingManager sInstance = new TpSettingManager();
    private TaiciBean mSelTaiciBean;

    public static TpSettingManager getInstance() {
        return sInstance;
    }

    public void setSelTaiciBean(TaiciBean bean) {
        mSelTaiciBean = bean;
    }

    public TaiciBean getSelTaiciBean() {
        return mSelTaiciBean;
    }
}
