// Stand-in for the video editing library's entry: holds the one editor the app sets up at start.
package com.stark.ve;

import android.content.Context;

import com.stark.ve.core.epeditor.EpVideoEditor;

public class Ve {

    public static EpVideoEditor epEditor;

    public static void init(Context context) {
        epEditor = EditorHolder.editor = new EpVideoEditor(context.getApplicationContext());
    }
}
