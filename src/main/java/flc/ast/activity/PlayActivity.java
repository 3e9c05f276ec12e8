/*
 * Plays videoPath in a VideoView above the text in content. Speed and mute come from static fields
 * that the caller must set before starting the activity, and a tap on the video toggles between
 * pause and play.
 */
package flc.ast.activity;

import android.media.PlaybackParams;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayBinding;

import sqkj.futher.player.R;

/**
 * Plays a recorded piece in full with its line's text; the options are set before it starts.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    public static boolean isMute;
    public static float speed = 1f;
    public static String content;
    public static String videoPath;

    @Override
    protected int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.videoView.setOnClickListener(this);
        mDataBinding.tvContent.setText(content);
    }

    @Override
    protected void initData() {
        // Speed and mute are applied in the prepared callback because the MediaPlayer is only
        // handed over there. A speed of 1f plays at normal rate, and with isMute set both channels
        // get volume 0.
        mDataBinding.videoView.setOnPreparedListener(mp -> {
            mp.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            if (isMute) {
                mp.setVolume(0f, 0f);
            }
        });
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.start();
    }

    @Override
    protected void onClickCallback(View v) {
        if (mDataBinding.videoView.isPlaying()) {
            mDataBinding.videoView.pause();
        } else {
            mDataBinding.videoView.start();
        }
    }
}
