// Stand-in for the picker library's options listener: told the chosen index of each wheel on confirm.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface b {

    default void a(int options1, int options2, int options3, View v) {
    }
}
