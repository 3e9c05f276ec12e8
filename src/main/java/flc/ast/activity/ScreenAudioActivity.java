/*
 * Plays one audio file locally, named by the static seeAudioPath, and also casts it through
 * CastScreenManager when the static sScreen is set. The player listener drives the UI. Play-state
 * changes toggle the play button and two endless rotation animations, and time updates fill the
 * read-only progress bar and labels. Both statics must be set before the activity starts. The cast
 * path also generates a record path and passes it with the source to u.a.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.net.Uri;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.u;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.cast.screen.CastScreenManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScreenAudioBinding;

import sqkj.futher.player.R;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

public class ScreenAudioActivity extends BaseAc<ActivityScreenAudioBinding> {
    public static String seeAudioPath;
    private AudioPlayerImpl mAudioPlayer;

    private ObjectAnimator mMRotaAnimator1;
    private ObjectAnimator mMRotaAnimator2;

    public static boolean sScreen;
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_screen_audio;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        getStartEvent5(mDataBinding.event5Layout);

        // The title reflects the mode only; local playback starts in both modes.
        mDataBinding.tvTitle.setText(getString(sScreen ? R.string.screening : R.string.audio));
        // The bar is disabled, so it only shows progress from onUpdatePlayTime and cannot be
        // dragged to seek.
        mDataBinding.sbProgress.setEnabled(false);

        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                mDataBinding.ivSeeAudioPlay.setSelected(isPlaying);
                if (isPlaying) {
                    // The animators are built at the end of initView, and they must exist before
                    // the player first reports a change.
                    mMRotaAnimator1.start();
                    mMRotaAnimator2.start();
                } else {
                    mMRotaAnimator1.cancel();
                    mMRotaAnimator2.cancel();
                }
            }

            @Override
            public void onUpdatePlayTime(int curPlayTime, int maxPlayTime) {
                // The max and the total label are set on every update, not once, so they follow
                // whatever length the player reports.
                mDataBinding.sbProgress.setMax(maxPlayTime);
                mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(maxPlayTime));
                mDataBinding.sbProgress.setProgress(curPlayTime);
                mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(curPlayTime));
            }
        });

        mDataBinding.ivSeeAudioBack.setOnClickListener(this);
        mDataBinding.ivSeeAudioPlay.setOnClickListener(this);
        animator1();
        animator2();
    }

    @Override
    public void initData() {
        mDataBinding.tvName.setText(u.p(seeAudioPath));
        mDataBinding.tvInfo.setText(u.s(seeAudioPath));
        mAudioPlayer.play(seeAudioPath);

        if (sScreen) {
            // The manager is fetched only in this branch, and pushPlay is called only here, so
            // neither is used while sScreen is false.
            mCastScreenManager = CastScreenManager.getInstance();
            pushPlay(seeAudioPath);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSeeAudioBack:
                finish();
                break;
            case R.id.ivSeeAudioPlay:
                // Toggles between pause and resume on the player that was given seeAudioPath in
                // initData.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
        }
    }

    private void animator1() {
        // One full turn every 3000 ms, repeated without end at constant speed; animator2 does the
        // same for the second image.
        mMRotaAnimator1 = ObjectAnimator.ofFloat(mDataBinding.ivRotate1, "rotation", 0, 360);
        mMRotaAnimator1.setRepeatCount(ObjectAnimator.INFINITE);
        mMRotaAnimator1.setInterpolator(new LinearInterpolator());
        mMRotaAnimator1.setDuration(3000);
    }

    private void animator2() {
        mMRotaAnimator2 = ObjectAnimator.ofFloat(mDataBinding.ivRotate2, "rotation", 0, 360);
        mMRotaAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
        mMRotaAnimator2.setInterpolator(new LinearInterpolator());
        mMRotaAnimator2.setDuration(3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses when the activity leaves the foreground, and nothing here resumes it on
        // return; the user has to press play.
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    private void pushPlay(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // The type value is fixed here, and the record folder is the audio one; otherwise this
        // matches the cast path in ScreenActivity.
        lelinkPlayerInfo.setType(101);
        Uri localUri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(localUri)) {
            lelinkPlayerInfo.setLocalUri(localUri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }

        mCastScreenManager.castPlayer.startPlayMedia(lelinkPlayerInfo);

        ToastUtils.c(R.string.screen_success);

        //record
        String extName = u.n(path);
        String filePath = "/screen_audio_record";
        String genFilePath = FileUtil.generateFilePath(filePath, "." + extName);

        u.a(path, genFilePath);
    }
}
