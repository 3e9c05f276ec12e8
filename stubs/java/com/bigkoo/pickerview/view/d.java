// Stand-in for the picker library's first wheel listener: refills the second and third wheels.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.a;

import java.util.List;

public class d implements NumberPicker.OnValueChangeListener {

    private final f options;

    public d(f options) {
        this.options = options;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (options.e != null) {
            options.b.setAdapter(new a<>((List<?>) options.e.get(newVal)));
            options.b.setCurrentItem(0);
            if (options.g != null) {
                options.g.onValueChange(options.b, 0, 0);
            }
        }
    }
}
