// Stand-in for the picker library's wheel, on the platform number picker.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.a;

/**
 * Built on the platform NumberPicker here, whereas the library's WheelView is a View that draws
 * its own wheel.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(a<?> adapter) {
        String[] values = new String[adapter.getItemsCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, values.length - 1));
        setDisplayedValues(values.length == 0 ? null : values);
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(0, index));
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setIsOptions(boolean options) {
        setWrapSelectorWheel(!options);
    }

    public void setOnItemSelectedListener(OnValueChangeListener listener) {
        setOnValueChangedListener(listener);
    }
}
