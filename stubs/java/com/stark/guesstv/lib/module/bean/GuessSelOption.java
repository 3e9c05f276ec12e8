// Stand-in for the guessing library's answer slot: the right character and the option filling it.
package com.stark.guesstv.lib.module.bean;

public class GuessSelOption {

    public String rightContent;
    public GuessOption option;

    public boolean hasFilled() {
        return option != null;
    }

    public boolean isFillRight() {
        return hasFilled() && rightContent.equals(option.content);
    }
}
