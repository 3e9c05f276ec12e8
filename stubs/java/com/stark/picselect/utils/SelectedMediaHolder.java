// Stand-in for the picture picker's shared selection.
package com.stark.picselect.utils;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectedMediaHolder {

    public static List<SelectMediaEntity> selectedList = new ArrayList<>();
}
