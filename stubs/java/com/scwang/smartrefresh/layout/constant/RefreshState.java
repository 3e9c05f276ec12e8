// Stand-in for the pull-to-refresh library's layout states.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
