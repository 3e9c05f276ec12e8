// Stand-in for the picker library's second wheel listener: refills the third wheel.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.a;

import java.util.List;

public class e implements NumberPicker.OnValueChangeListener {

    private final f options;

    public e(f options) {
        this.options = options;
        options.b.setOnItemSelectedListener(this);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (options.f != null) {
            List<?> second = (List<?>) options.f.get(options.a.getCurrentItem());
            options.c.setAdapter(new a<>((List<?>) second.get(newVal)));
            options.c.setCurrentItem(0);
        }
    }
}
