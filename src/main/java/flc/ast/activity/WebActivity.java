/*
 * Shows one movie's detail page with an inline video player, all driven by the static sBean, which
 * must be set before the activity starts. initView wires the controls, seek bar and VideoView, and
 * initData fills the text fields. While the video plays, a Handler runnable refreshes the time
 * label and seek bar each second. On back, the watched share is saved as a 0–100 percentage into
 * the browse-record list kept by SpListUtils.
 */
package flc.ast.activity;

import Jni.CollectionHelper;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import flc.ast.BaseAc;
import flc.ast.bean.BrowseRecordBean;
import flc.ast.bean.MovieDetailsBean;
import flc.ast.databinding.ActivityWebBinding;
import flc.ast.utils.SpListUtils;

import java.util.ArrayList;
import java.util.List;

import sqkj.futher.player.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBeanExtraData;

public class WebActivity extends BaseAc<ActivityWebBinding> {

    /**
     * Every stage of the screen reads this bean, and equals on it finds this movie's entry among
     * the browse records.
     */
    public static StkResBeanExtraData<MovieDetailsBean> sBean;
    private Handler mHandler;
    /**
     * Duration from MediaUtil for the video URL; it sets the seek bar maximum and is the divisor
     * for the watched percentage.
     */
    private long videoLength;
    /**
     * Set on completion and never cleared, so a later back press records 100 even after a replay.
     */
    private boolean mFinished;

    /**
     * Builds the info block: release date, then the tag list's toString (an empty line when there
     * are no tags), then one "name role" line per actor; with tags and two actors that is four
     * lines, each ending in a newline.
     */
    private String getApiString() {
        StringBuilder sb = new StringBuilder();
        sb.append(sBean.getExtraData().releaseDate).append("\n");
        sb.append(CollectionHelper.isEmpty(sBean.getExtraData().getTagList())
            ? "" : sBean.getExtraData().getTagList().toString()).append("\n");
        for (MovieDetailsBean.Actor actor : sBean.getExtraData().actorList) {
            sb.append(actor.name).append(" ").append(actor.role).append("\n");
        }
        return sb.toString();
    }

    private void startTime() {
        // The task runs at once and then reposts itself every 1000 ms, so one post starts a loop
        // that only removeCallbacks ends.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mFinished = false;
        mHandler = new Handler();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        videoLength = MediaUtil.getDuration(sBean.getExtraData().getVideoUrl());
        mDataBinding.sbProgress.setMax((int) videoLength);
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released, not on every change while dragging.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
        mDataBinding.videoView.setVideoPath(sBean.getExtraData().getVideoUrl());
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion the controls return to their start state, the player rewinds, the
                // update loop stops and the finish is remembered for onBackPressed.
                mDataBinding.tvCurrentTime.setText("00:00");
                mDataBinding.sbProgress.setProgress(0);
                mDataBinding.ivVideoPlay.setSelected(false);
                mediaPlayer.seekTo(1);
                stopTime();
                mFinished = true;
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.tvName.setText(sBean.getName());
        mDataBinding.tvReadCount
            .setText(String.format("%.1f万阅读", MathUtil.randomDouble(1, 10)));
        mDataBinding.tvInfo.setText(getApiString());
        mDataBinding.tvDesc.setText(sBean.getDesc());
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.sbProgress.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        List<BrowseRecordBean> browseRecordList = SpListUtils.getBrowseRecordList();
        if (CollectionHelper.isEmpty(browseRecordList)) {
            browseRecordList = new ArrayList<>();
        }
        int progress;
        if (mFinished) {
            progress = 100;
        } else {
            // Multiplying by 1f forces float division: 30000 of 120000 gives 25, and 37.5 rounds
            // to 38.
            progress = Math.round(100 * 1f * mDataBinding.videoView.getCurrentPosition() / videoLength);
        }
        for (int i = 0; i < browseRecordList.size(); i++) {
            BrowseRecordBean browseRecordBean = browseRecordList.get(i);
            if (browseRecordBean.getStkApiBean().equals(sBean)) {
                BrowseRecordBean recordBean = browseRecordList.get(i);
                recordBean.setDuration(progress);
                browseRecordList.set(i, recordBean);
                SpListUtils.saveBrowseRecordList(browseRecordList);
                return;
            }
        }
        browseRecordList.add(new BrowseRecordBean(progress, sBean));
        SpListUtils.saveBrowseRecordList(browseRecordList);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped, and the back icon goes through onBackPressed so the
        // record is saved as with system back.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivShare) {
            IntentUtil.shareText(mContext, sBean.getUrl());
        } else if (id == R.id.ivVideoPlay) {
            // The play icon's selected state mirrors playback, and the update loop starts or stops
            // with it.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoPlay.setSelected(false);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivVideoPlay.setSelected(true);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending task keeps the loop from touching views after destroy.
        stopTime();
    }
}
