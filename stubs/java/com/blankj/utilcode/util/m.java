// Stand-in for the utility library's size text helper.
package com.blankj.utilcode.util;

import java.util.Locale;

public class m {

    /** @return the byte count in the largest fitting unit, e.g. 1.5KB */
    public static String a(long byteSize, int precision) {
        if (byteSize < 0) {
            throw new IllegalArgumentException("byteSize shouldn't be less than zero!");
        }
        String[] units = {"B", "KB", "MB", "GB"};
        double size = byteSize;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + precision + "f" + units[unit], size);
    }
}
