// Stand-in for the maker's string builder helper.
package VideoHandle;

public class b {

    /** @return a builder started with text */
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
