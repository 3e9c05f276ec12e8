// Stand-in for the maker's collection helpers.
package Jni;

import java.util.List;

public class CollectionHelper {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isEmpty(list);
    }
}
