// Stand-in for the maker's double-tap guard: a tap within 500 ms of the last one is a fast click.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static long sLastClick = -1000;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now >= sLastClick && now - sLastClick < 500;
        sLastClick = now;
        return fast;
    }
}
