// Stand-in for the pull-to-refresh library's refresh layout interface.
package com.scwang.smartrefresh.layout.api;

public interface a {
}
