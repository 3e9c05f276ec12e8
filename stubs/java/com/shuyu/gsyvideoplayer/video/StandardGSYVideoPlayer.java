// Stand-in for the video player library's standard player: a surface played by the platform MediaPlayer,
// with title, back and full-screen controls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.c;
import com.shuyu.gsyvideoplayer.listener.f;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    private final TextView mTitle;
    private final ImageView mBack;
    private final ImageView mFullscreen;
    private SurfaceHolder mHolder;
    private MediaPlayer mPlayer;
    private String mUrl;
    private f mCallBack;
    private boolean mTouch;
    private boolean mPrepared;
    private boolean mPaused;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mBack = control(android.R.drawable.ic_media_previous, Gravity.TOP | Gravity.START);
        mFullscreen = control(android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
        mFullscreen.setVisibility(VISIBLE);
        mTitle = new TextView(context);
        mTitle.setTextColor(0xffffffff);
        mTitle.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        addView(mTitle, lp);
        setOnClickListener(v -> toggle());
    }

    private ImageView control(int icon, int gravity) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(icon);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** Sets the url to play and the title. */
    public void w(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mTitle.setText(title);
    }

    public TextView getTitleTextView() {
        return mTitle;
    }

    public ImageView getBackButton() {
        return mBack;
    }

    public ImageView getFullscreenButton() {
        return mFullscreen;
    }

    /** Whether a tap on the picture pauses and resumes. */
    public void setIsTouchWiget(boolean touch) {
        mTouch = touch;
    }

    public void setVideoAllCallBack(f callBack) {
        mCallBack = callBack;
    }

    /** Starts playing the url; the outcome reaches the callback on a later turn of the main loop. */
    public void A() {
        release();
        mPlayer = new MediaPlayer();
        c.a.add(mPlayer);
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnCompletionListener(this);
        if (mHolder != null) mPlayer.setDisplay(mHolder);
        MediaPlayer player = mPlayer;
        try {
            mPlayer.setDataSource(mUrl);
            mPlayer.prepareAsync();
            post(() -> {
                if (mCallBack != null) mCallBack.onStartPrepared(mUrl);
            });
        } catch (Exception e) {
            post(() -> onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        }
    }

    public void onVideoPause() {
        mPaused = true;
        if (live() && mPrepared && mPlayer.isPlaying()) mPlayer.pause();
    }

    public void onVideoResume() {
        mPaused = false;
        if (live() && mPrepared) mPlayer.start();
    }

    private void toggle() {
        if (!mTouch || !live() || !mPrepared || mCallBack == null) return;
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            mCallBack.onClickStop(mUrl);
        } else {
            mPlayer.start();
            mCallBack.onClickResume(mUrl);
        }
    }

    private boolean live() {
        return mPlayer != null && c.a.contains(mPlayer);
    }

    private void release() {
        if (live()) {
            c.a.remove(mPlayer);
            mPlayer.release();
        }
        mPlayer = null;
        mPrepared = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != mPlayer) return;
        mPrepared = true;
        if (!mPaused) mp.start();
        if (mCallBack != null) mCallBack.onPrepared(mUrl);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp != mPlayer) return true;
        release();
        if (mCallBack != null) mCallBack.onPlayError(mUrl, what, extra);
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mCallBack != null) mCallBack.onAutoComplete(mUrl);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        if (live()) mPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHolder = null;
        if (live()) mPlayer.setDisplay(null);
    }
}
