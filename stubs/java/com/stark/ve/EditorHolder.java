// Stand-in for the video editing library's holder: the same editor as Ve.epEditor.
package com.stark.ve;

import com.stark.ve.core.epeditor.EpVideoEditor;

public class EditorHolder {

    public static EpVideoEditor editor;
}
