// Stand-in for the image viewer library's loader, on Glide.
package com.king.image.imageviewer.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class a {

    public void a(ImageView view, String path) {
        Glide.with(view).load(path).into(view);
    }
}
