// Stand-in for the utility library's string test.
package com.blankj.utilcode.util;

public class b1 {

    /** @return whether the text is null or only white space */
    public static boolean i(String s) {
        return s == null || s.trim().isEmpty();
    }
}
