package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.x0;
import com.stark.ve.Ve;

/**
 * Sets up, once at start, what the screens expect set up before use.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x0.init(this);
        Ve.init(this);
    }
}
