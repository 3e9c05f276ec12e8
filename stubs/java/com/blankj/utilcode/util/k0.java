// Stand-in for the utility library's SharedPreferences wrapper.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class k0 {

    private static final Map<String, k0> CACHE = new HashMap<>();

    public final SharedPreferences a;

    private k0(String name) {
        a = x0.a().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** @return the wrapper of the preferences file name */
    public static synchronized k0 c(String name) {
        k0 sp = CACHE.get(name);
        if (sp == null) {
            sp = new k0(name);
            CACHE.put(name, sp);
        }
        return sp;
    }

    /** @return the wrapper of the default preferences file */
    public static k0 b() {
        return c("spUtils");
    }
}
