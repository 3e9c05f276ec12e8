// Stand-in for the utility library's permission helper: the drawing-over-other-apps permission.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class g0 {

    /** The callback of the pending request, told once its answer comes. */
    public static c l;

    /** @return whether the app may draw over other apps */
    public static boolean f() {
        return Settings.canDrawOverlays(x0.a());
    }

    public interface c {
        void onGranted();

        void onDenied();
    }

    /** Asks the platform inside UtilsTransActivity, then answers l. */
    public static class b {
        public static final b b_3 = new b();

        void a(UtilsTransActivity activity) {
            if (activity.getIntent().getIntExtra(h0.EXTRA, 0) != h0.OVERLAY) {
                b(activity);
                return;
            }
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), h0.OVERLAY);
        }

        void b(UtilsTransActivity activity) {
            c callback = l;
            l = null;
            if (callback != null) {
                if (f()) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
            activity.finish();
        }
    }
}
