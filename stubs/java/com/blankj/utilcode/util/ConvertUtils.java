// Stand-in for the utility library's conversions.
package com.blankj.utilcode.util;

public class ConvertUtils {

    public static String byte2FitMemorySize(long byteSize, int precision) {
        return m.a(byteSize, precision);
    }
}
