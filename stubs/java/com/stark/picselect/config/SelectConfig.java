// Stand-in for the picture picker's settings.
package com.stark.picselect.config;

public class SelectConfig {

    public enum LoadType {
        PHOTO, VIDEO
    }
}
