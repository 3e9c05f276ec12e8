// Stand-in for the video player library's orientation helper.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class g {

    private final Activity mActivity;

    public g(Activity activity, StandardGSYVideoPlayer player, Object option) {
        mActivity = activity;
    }

    /** Switches the screen between portrait and landscape. */
    public void c() {
        boolean land = mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mActivity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
