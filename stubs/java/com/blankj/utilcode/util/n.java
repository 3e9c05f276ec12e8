// Stand-in for the utility library's preference writers.
package com.blankj.utilcode.util;

import android.content.SharedPreferences;

public class n {

    public static void a(k0 sp, String key, String value) {
        a(sp.a, key, value);
    }

    public static void a(SharedPreferences sp, String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
