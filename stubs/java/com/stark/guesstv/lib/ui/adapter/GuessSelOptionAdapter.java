// Stand-in for the guessing library's answer slots.
package com.stark.guesstv.lib.ui.adapter;

import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;

public class GuessSelOptionAdapter extends TextAdapter<GuessSelOption> {

    @Override
    String text(GuessSelOption item) {
        return item.hasFilled() ? item.option.content : "_";
    }

    /** Puts the option in the first empty slot. */
    public void fillOption(GuessOption option) {
        for (int i = 0; i < getData().size(); i++) {
            if (!getData().get(i).hasFilled()) {
                getData().get(i).option = option;
                notifyItemChanged(i);
                return;
            }
        }
    }

    public boolean isAllFilled() {
        for (GuessSelOption slot : getData()) {
            if (!slot.hasFilled()) {
                return false;
            }
        }
        return true;
    }

    /** @return the filled characters joined */
    public String getAnswer() {
        StringBuilder answer = new StringBuilder();
        for (GuessSelOption slot : getData()) {
            if (slot.hasFilled()) {
                answer.append(slot.option.content);
            }
        }
        return answer.toString();
    }
}
