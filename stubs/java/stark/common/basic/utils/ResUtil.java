// Stand-in for the maker's resource helpers.
package stark.common.basic.utils;

import com.blankj.utilcode.util.x0;

public class ResUtil {

    public static String getStr(int resId) {
        return x0.a().getString(resId);
    }
}
