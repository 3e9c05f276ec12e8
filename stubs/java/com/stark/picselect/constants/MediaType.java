// Stand-in for the picture picker's media kinds.
package com.stark.picselect.constants;

public class MediaType {

    public enum Type {
        IMAGE, VIDEO
    }
}
