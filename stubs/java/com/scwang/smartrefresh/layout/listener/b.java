// Stand-in for the pull-to-refresh library's refresh and load-more listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.a;

public interface b {
    void onLoadmore(a refreshLayout);

    void onRefresh(a refreshLayout);
}
