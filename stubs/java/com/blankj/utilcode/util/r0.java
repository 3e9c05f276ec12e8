// Stand-in for the utility library's date helpers; dates are written as yyyy-MM-dd HH:mm:ss.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class r0 {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** @return now */
    public static String a() {
        return e(System.currentTimeMillis(), new SimpleDateFormat(PATTERN, Locale.getDefault()));
    }

    /** @return whether the date lies on today */
    public static boolean c(String date) {
        try {
            Date d = new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(date);
            Calendar then = Calendar.getInstance();
            then.setTime(d);
            Calendar now = Calendar.getInstance();
            return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    public static String d(long millis, String pattern) {
        return e(millis, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String e(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}
