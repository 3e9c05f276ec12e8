// Stand-in for the picker library's options: what the picker shows and whom it tells.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.b;

public class a {

    /** The kind of picker; 1 is the options picker. */
    public int type;
    /** The preselected index of the first wheel. */
    public int b;
    /** The parent the picker is shown in; the activity's window when null. */
    public ViewGroup d;
    public Context e;
    /** The title. */
    public String f;
    public b a_4;

    public a(int type) {
        this.type = type;
    }
}
