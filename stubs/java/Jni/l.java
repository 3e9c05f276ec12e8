// Stand-in for the maker's string join helper.
package Jni;

public class l {

    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
