/*
 * Previews a list of picked media locally and casts the selected item through CastScreenManager;
 * the static sType says whether the items are images or videos. Callers must fill screenPicList
 * and sType before starting. initData shows the list and casts item 0, and each row tap recasts
 * the chosen item. For videos, a Handler runs mTaskUpdateTime once a second to move the seek bar
 * and time label; the play button, completion and onDestroy start and stop it.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.u;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.cast.screen.CastScreenManager;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.ScreenAdapter;
import flc.ast.databinding.ActivityScreenBinding;

import java.util.List;

import sqkj.futher.player.R;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

public class ScreenActivity extends BaseAc<ActivityScreenBinding> {

    public static List<SelectMediaEntity> screenPicList;
    public static MediaType.Type sType;
    private CastScreenManager mCastScreenManager;
    private ScreenAdapter mScreenAdapter;
    private long videoLength;
    private Handler mHandler;

    private void pushPlay(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // The type value depends only on whether sType is IMAGE; every other type, videos
        // included, gets the second value.
        lelinkPlayerInfo.setType(sType == MediaType.Type.IMAGE ? 103 : 102);
        Uri localUri = Uri.parse(path);
        // Content-scheme URIs are passed as a Uri; any other string, such as a file path, is
        // passed unchanged as a path.
        if (UriUtil.isContentSchemeUri(localUri)) {
            lelinkPlayerInfo.setLocalUri(localUri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.castPlayer.startPlayMedia(lelinkPlayerInfo);

        ToastUtils.c(R.string.screen_success);

        //record
        String extName = u.n(path);
        // Images and videos get separate record folders. The generated path ends in "." plus
        // whatever u.n returns for the source, and that path is passed with the source to u.a.
        String filePath = sType == MediaType.Type.IMAGE ? "/screen_pic_record" : "/screen_video_record";
        String genFilePath = FileUtil.generateFilePath(filePath, "." + extName);

        u.a(path, genFilePath);
    }

    private void startScreen(int position) {
        String path = mScreenAdapter.getItem(position).getPath();
        if (sType == MediaType.Type.IMAGE) {
            mDataBinding.llVideo.setVisibility(View.GONE);
            mDataBinding.ivImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(path).into(mDataBinding.ivImage);
        } else {
            mDataBinding.llVideo.setVisibility(View.VISIBLE);
            mDataBinding.ivImage.setVisibility(View.GONE);
            // The duration is cast to int for the seek bar max; the timer later sets progress on
            // the same bar from getCurrentPosition.
            videoLength = MediaUtil.getDuration(path);
            mDataBinding.seekbar.setMax((int) (videoLength));
            mDataBinding.tvVideoRight.setText(TimeUtil.getMmss(videoLength));
            mDataBinding.videoView.setVideoPath(path);
            // Positions the new video at 1 without starting it; playback begins only from the play
            // button.
            mDataBinding.videoView.seekTo(1);
        }
        // Both branches reach the cast, so picking any row pushes that item to the receiver.
        pushPlay(path);
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Each run reposts itself 1000 ms later, so the loop continues until stopTime removes it. The
     * first post from startTime runs without delay.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoLeft.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.seekbar.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_screen;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mHandler = new Handler();
        mCastScreenManager = CastScreenManager.getInstance();

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mScreenAdapter = new ScreenAdapter();
        mDataBinding.rvList.setAdapter(mScreenAdapter);
        mScreenAdapter.setOnItemClickListener(this);

        mDataBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens only when the finger lifts, not on every progress change during
                // the drag.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion the UI returns to its starting state and the player goes back to
                // position 1, the same state startScreen leaves.
                mDataBinding.tvVideoLeft.setText("00:00");
                mDataBinding.seekbar.setProgress(0);
                mDataBinding.ivVideoPlay.setSelected(false);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
    }

    @Override
    public void initData() {
        // screenPicList must hold at least one item, because startScreen(0) reads the first
        // adapter item right after the list is set.
        mScreenAdapter.selectedPosition = 0;
        mScreenAdapter.notifyDataSetChanged();
        mScreenAdapter.setList(screenPicList);
        startScreen(0);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The highlight moves before the new item is shown and cast, and the whole adapter is
        // redrawn.
        mScreenAdapter.selectedPosition = position;
        mScreenAdapter.notifyDataSetChanged();
        startScreen(position);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivBack) {
            finish();
        } else if (viewId == R.id.ivVideoPlay) {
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
        // Removing the callback stops the once-a-second reposts once the activity is gone.
        stopTime();
    }
}
