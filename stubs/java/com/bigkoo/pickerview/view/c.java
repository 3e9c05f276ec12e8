// Stand-in for the picker library's options picker: the wheels under a title with cancel and confirm, shown over the screen.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.a;

public class c {

    public final a d;
    public final f l;
    /** The whole picker, dimming the screen. */
    public final FrameLayout c;
    /** The panel that slides in. */
    public final LinearLayout b;
    public final Animation g;
    public boolean h;
    private final TextView title;

    public c(a config) {
        d = config;
        Context context = config.e;
        if (d.d == null) {
            d.d = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        l = new f(context);
        c = new FrameLayout(context);
        c.setBackgroundColor(0x60000000);
        c.setClickable(true);
        c.setFocusable(true);
        c.setOnClickListener(v -> dismiss());
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        b.setBackgroundColor(0xFFFFFFFF);
        b.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(context, android.R.string.cancel, v -> dismiss()));
        title = new TextView(context);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(button(context, android.R.string.ok, v -> {
            d.a_4.a(l.a.getCurrentItem(), l.b.getCurrentItem(), l.c.getCurrentItem(), v);
            dismiss();
        }));
        b.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        for (View wheel : new View[]{l.a, l.b, l.c}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        }
        b.addView(wheels);
        c.addView(b, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        g = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        g.setDuration(300);
    }

    private static TextView button(Context context, int text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(32, 24, 32, 24);
        view.setOnClickListener(listener);
        return view;
    }

    /** Shows the options' title. */
    public void c() {
        title.setText(d.f);
    }

    /** @return whether the picker is on screen */
    public boolean d() {
        return c.getParent() != null || h;
    }

    /**
     * Removes the picker at once, whereas the library's dismiss first plays an exit animation on
     * the panel and removes it afterwards.
     */
    public void dismiss() {
        d.d.removeView(c);
        h = false;
    }
}
