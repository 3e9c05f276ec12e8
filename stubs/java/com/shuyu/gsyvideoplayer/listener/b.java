// Stand-in for the player library's helpers that the kotlin references call.
package com.shuyu.gsyvideoplayer.listener;

import java.util.Arrays;

public class b {

    /** @return whether both are null or first equals second */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Drops the stack frames up to the last one of className; @return error */
    public static <T extends Throwable> T j(T error, String className) {
        StackTraceElement[] stack = error.getStackTrace();
        int last = -1;
        for (int k = 0; k < stack.length; k++) {
            if (className.equals(stack[k].getClassName())) {
                last = k;
            }
        }
        error.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return error;
    }
}
