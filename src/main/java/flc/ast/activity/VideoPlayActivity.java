/*
 * Plays the URL in the static videoPlayUrl with a StandardGSYVideoPlayer and registers itself as
 * the player's callback. On back, unless playback failed, the URL is appended to the stored link
 * play list and RESULT_OK is set. A play error shows a centered toast, sets mPlayError and
 * finishes the activity. Pause and resume are forwarded to the player, and onDestroy calls c.m().
 */
package flc.ast.activity;

import Jni.CollectionHelper;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.x;
import com.shuyu.gsyvideoplayer.c;
import com.shuyu.gsyvideoplayer.listener.f;
import com.shuyu.gsyvideoplayer.utils.g;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.databinding.ActivityVideoPlayBinding;
import flc.ast.utils.SpListUtils;

import java.util.ArrayList;
import java.util.List;

import sqkj.futher.player.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class VideoPlayActivity extends BaseNoModelActivity<ActivityVideoPlayBinding> implements f {

    /**
     * Must be set before this activity starts: initView plays it and onBackPressed stores it.
     */
    public static String videoPlayUrl;

    private StandardGSYVideoPlayer videoPlayer;
    /**
     * Built in initView for this player; the fullscreen button calls its c().
     */
    public g orientationUtils;
    /*是否播放出错*/
    public boolean mPlayError;

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        // Reset whenever the view is built, so each launch starts with no error recorded.
        mPlayError = false;
        StatusBarUtils.with(this)
                .setColor(getResources().getColor(R.color.black))
                .init();
        videoPlayer = mDataBinding.videoPlayer;
        videoPlayer.w(videoPlayUrl, true, null, "");
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new g(this, videoPlayer, null);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.c();
            }
        });

        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Called once the title, back and fullscreen buttons are wired.
        videoPlayer.A();

        // Registered last and removed again in onBackPressed before leaving.
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        if (!mPlayError) {
            // Appends the URL to the stored list, starting a new list when the stored one is
            // empty; nothing checks for duplicates, so replaying a URL adds it again.
            List<String> list= SpListUtils.getLinkPlayList();
            if (CollectionHelper.isEmpty(list)) list= new ArrayList<>();
            list.add(videoPlayUrl);
            // The list is turned into JSON by x.d and written under key_link_play_list with apply,
            // which saves without blocking the UI.
            String json= x.d(list);
            SpListUtils.sp.a.edit().putString("key_link_play_list", json).apply();
            setResult(RESULT_OK);
        }
        // Cleared before leaving so that no later player event calls back into the finishing
        // activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        c.m();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // Sets gravity to CENTER and two zero fields on the shared e_3 instance, then shows the
        // message for a short time.
        ToastUtils toastUtils = ToastUtils.e_3;
        toastUtils.a = Gravity.CENTER;
        toastUtils.b_3 = 0;
        toastUtils.c = 0;
        ToastUtils.a("视频出现问题，请更换下一个查看", Toast.LENGTH_SHORT, toastUtils);
        // Set before finish so that onBackPressed, if it runs afterwards, does not store the
        // failed URL.
        mPlayError = true;
        finish();
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }
}
