package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.x0;
import com.stark.imgocr.ImgOcrEntry;
import com.stark.teleprompter.lib.db.TaiciDbHelper;

import com.stark.ve.Ve;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Sets up, once at start, what the screens expect set up before use.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x0.init(this);
        TaiciDbHelper.init(this);
        ImgOcrEntry.init(this);
        StkPermissionHelper.init(this);
        Ve.init(this);
    }
}
