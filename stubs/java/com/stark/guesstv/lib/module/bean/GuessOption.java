// Stand-in for the guessing library's option: one character, selected while it fills a slot.
package com.stark.guesstv.lib.module.bean;

public class GuessOption {

    public String content;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
