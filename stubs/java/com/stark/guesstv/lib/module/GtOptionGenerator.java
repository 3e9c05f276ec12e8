// Stand-in for the guessing library's option maker.
package com.stark.guesstv.lib.module;

import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GtOptionGenerator {

    /** @return the answer's characters and characters of other names, shuffled, count in all */
    public static List<String> generateOptions(GuessType type, TvActorBean bean, int count) {
        Set<String> others = new LinkedHashSet<>();
        for (List<TvActorBean> list : Arrays.asList(GtDataProvider.getTvData(), GtDataProvider.getActorData())) {
            for (TvActorBean other : list) {
                others.addAll(chars(other.name));
            }
        }
        List<String> options = chars(bean.name);
        others.removeAll(options);
        List<String> pool = new ArrayList<>(others);
        Collections.shuffle(pool);
        options.addAll(pool.subList(0, Math.max(0, Math.min(pool.size(), count - options.size()))));
        Collections.shuffle(options);
        return options;
    }

    /** @return one empty slot per answer character */
    public static List<GuessSelOption> generateEmptySelOptions(TvActorBean bean) {
        List<GuessSelOption> slots = new ArrayList<>();
        for (String ch : chars(bean.name)) {
            GuessSelOption slot = new GuessSelOption();
            slot.rightContent = ch;
            slots.add(slot);
        }
        return slots;
    }

    private static List<String> chars(String name) {
        List<String> list = new ArrayList<>();
        for (char ch : name.toCharArray()) {
            list.add(String.valueOf(ch));
        }
        return list;
    }
}
