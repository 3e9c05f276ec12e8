// Stand-in for the guessing library's option grid; an option in use shows blank.
package com.stark.guesstv.lib.ui.adapter;

import com.stark.guesstv.lib.module.bean.GuessOption;

public class GuessOptionAdapter extends TextAdapter<GuessOption> {

    public GuessOptionAdapter(int spanCount) {
    }

    @Override
    String text(GuessOption item) {
        return item.isSelected() ? "" : item.content;
    }
}
