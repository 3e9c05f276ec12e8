// Stand-in for the utility library's toast helper, on the platform Toast.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    /** The shared settings. */
    public static ToastUtils e_3 = new ToastUtils();

    /** Gravity, and the x and y offsets; -1 gravity keeps the platform's place. */
    public int a = -1;
    public int b_3;
    public int c;

    /** Shows text for duration (0 short, 1 long) with the settings of utils. */
    public static void a(String text, int duration, ToastUtils utils) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = Toast.makeText(x0.a(), text, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            if (utils.a != -1) {
                toast.setGravity(utils.a, utils.b_3, utils.c);
            }
            toast.show();
        });
    }

    public static void b(String text) {
        a(text, 0, e_3);
    }

    public static void c(int resId) {
        b(x0.a().getString(resId));
    }

    public static void d(CharSequence text) {
        b(text == null ? "null" : text.toString());
    }
}
