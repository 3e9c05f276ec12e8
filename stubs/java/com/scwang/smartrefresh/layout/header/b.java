// Stand-in for the pull-to-refresh library's header view.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

public class b extends View {
    public b(Context context) {
        super(context);
    }
}
