// Stand-in for the image viewer library's screen: shows the first listed image; a tap closes it.
package com.king.image.imageviewer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

public class ImageViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        c settings = c.INSTANCE;
        if (settings.c != 0) setTheme(settings.c);
        super.onCreate(savedInstanceState);
        ImageView view = new ImageView(this);
        view.setBackgroundColor(Color.BLACK);
        view.setTransitionName("shared_element");
        view.setOnClickListener(v -> finish());
        setContentView(view);
        if (settings.a != null && !settings.a.isEmpty() && settings.b != null) settings.b.a(view, settings.a.get(0));
    }
}
