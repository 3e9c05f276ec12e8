// Stand-in for the maker's random pick helper.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {

    /** @return item and count other items of list, in random order */
    public static <T> List<T> randomGetItems(List<T> list, T item, int count) {
        List<T> rest = new ArrayList<>(list);
        rest.remove(item);
        Collections.shuffle(rest);
        List<T> picked = new ArrayList<>(rest.subList(0, Math.min(count, rest.size())));
        picked.add(item);
        Collections.shuffle(picked);
        return picked;
    }
}
