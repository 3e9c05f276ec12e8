// Stand-in for the utility library's path helper.
package com.blankj.utilcode.util;

public class f0 {

    /** @return the app's files folder */
    public static String c() {
        return x0.a().getFilesDir().getPath();
    }
}
