// Stand-in for the pull-to-refresh library's footer view.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

public class b extends View {
    public b(Context context) {
        super(context);
    }
}
