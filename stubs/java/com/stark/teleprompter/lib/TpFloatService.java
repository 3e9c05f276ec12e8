// Stand-in for the teleprompter library's service: shows the chosen line in a window over other apps.
package com.stark.teleprompter.lib;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.stark.teleprompter.lib.db.TaiciBean;

public class TpFloatService extends Service {

    private TextView mView;

    @Override
    public void onCreate() {
        super.onCreate();
        TaiciBean bean = TpSettingManager.getInstance().getSelTaiciBean();
        mView = new TextView(this);
        mView.setText(bean == null ? "" : bean.getContent());
        mView.setTextColor(Color.WHITE);
        mView.setBackgroundColor(0x99000000);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP;
        getSystemService(WindowManager.class).addView(mView, lp);
    }

    @Override
    public void onDestroy() {
        getSystemService(WindowManager.class).removeView(mView);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
