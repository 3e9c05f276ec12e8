// Stand-in for the picture picker's media item.
package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

public class SelectMediaEntity {

    private final String path;
    private final MediaType.Type type;
    private boolean checked;

    public SelectMediaEntity(String path, MediaType.Type type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public MediaType.Type getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
