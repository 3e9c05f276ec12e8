// Stand-in for the maker's random pick helper.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {

    /** @return count items of list other than exclude, in random order */
    public static <T> List<T> randomGetItems(List<T> list, T exclude, int count) {
        List<T> rest = new ArrayList<>(list);
        rest.remove(exclude);
        Collections.shuffle(rest);
        return new ArrayList<>(rest.subList(0, Math.min(count, rest.size())));
    }
}
