// Stand-in for the pull-to-refresh library's task that opens the header and starts a refresh.
package com.scwang.smartrefresh.layout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class a implements Runnable {

    private final SmartRefreshLayout layout;

    public a(SmartRefreshLayout layout, float dragRate, int duration, boolean animOnly) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.x0 = RefreshState.Refreshing;
        if (layout.a0 != null) {
            layout.a0.onRefresh(layout);
        }
    }
}
