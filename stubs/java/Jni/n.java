// Stand-in for the maker's list test: null or empty.
package Jni;

import java.util.List;

public class n {

    public static boolean g(List<?> list) {
        return list == null || list.isEmpty();
    }
}
