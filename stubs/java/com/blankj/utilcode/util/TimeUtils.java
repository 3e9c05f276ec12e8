// Stand-in for the utility library's time helpers.
package com.blankj.utilcode.util;

public class TimeUtils {

    public static String millis2String(long millis, String pattern) {
        return r0.d(millis, pattern);
    }
}
