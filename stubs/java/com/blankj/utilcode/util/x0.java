// Stand-in for the utility library's application holder.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Context;

public class x0 {

    private static Application sApp;

    /** Called once by the application at start. */
    public static void init(Application app) {
        sApp = app;
    }

    public static Context a() {
        return sApp;
    }
}
