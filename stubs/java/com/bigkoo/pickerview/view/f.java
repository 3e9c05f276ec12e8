// Stand-in for the picker library's linked wheels: up to three lists, each next one chosen by the one before.
package com.bigkoo.pickerview.view;

import android.content.Context;

import java.util.List;

public class f {

    public final WheelView a;
    public final WheelView b;
    public final WheelView c;
    public List d;
    public List e;
    public List f;
    public e g;

    public f(Context context) {
        a = new WheelView(context);
        b = new WheelView(context);
        c = new WheelView(context);
    }
}
