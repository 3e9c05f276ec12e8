package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.x0;

/**
 * Sets up, once at start, what the screens expect set up before use.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x0.init(this);
    }
}
