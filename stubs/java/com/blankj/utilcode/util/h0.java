// Stand-in for the utility library's request kind handed to UtilsTransActivity.
package com.blankj.utilcode.util;

import android.content.Intent;

public class h0 {

    static final int OVERLAY = 3;
    static final String EXTRA = "type";
    private final int mType;

    public h0(int type) {
        mType = type;
    }

    void a(Intent intent) {
        intent.putExtra(EXTRA, mType);
    }
}
