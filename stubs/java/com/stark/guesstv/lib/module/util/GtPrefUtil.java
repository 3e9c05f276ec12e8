// Stand-in for the guessing library's progress store: the level to play next, from 1.
package com.stark.guesstv.lib.module.util;

import com.blankj.utilcode.util.k0;

public class GtPrefUtil {

    private static final k0 SP = k0.c("guesstv");

    public static int getTvPass() {
        return SP.a.getInt("tv_pass", 1);
    }

    public static void saveTvPass(int pass) {
        SP.a.edit().putInt("tv_pass", pass).apply();
    }

    public static int getActorPass() {
        return SP.a.getInt("actor_pass", 1);
    }

    public static void saveActorPass(int pass) {
        SP.a.edit().putInt("actor_pass", pass).apply();
    }
}
