// Stand-in for the utility library's transparent activity that asks the platform on behalf of the app.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UtilsTransActivity extends Activity {

    /**
     * One delegate is shared by all starts, so each start replaces the last; the library keeps one
     * per activity.
     */
    private static g0.b sDelegate;

    public static void start(h0 request, g0.b delegate) {
        sDelegate = delegate;
        Intent intent = new Intent(x0.a(), UtilsTransActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        request.a(intent);
        x0.a().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            sDelegate.a(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sDelegate.b(this);
    }
}
