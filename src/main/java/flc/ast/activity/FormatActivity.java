/*
 * Previews one video and collects the settings for converting it to another format. initView wires
 * the preview player, seek bar and clicks, and initData fills the format grid from Ve.epEditor and
 * loads the resolution, code-rate and frame-rate choices from string arrays. Tapping a format
 * stores it in mFormat, and each option row opens a picker that writes the chosen text back into
 * that row. The convert button hands the format, the shown file name and the path to FormatDialog.
 * While the video plays, a Handler task refreshes the elapsed time and the seek bar once per
 * second until pause, completion or destroy removes it.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.configure.a;
import com.bigkoo.pickerview.listener.b;
import com.bigkoo.pickerview.view.c;
import com.bigkoo.pickerview.view.d;
import com.bigkoo.pickerview.view.e;
import com.bigkoo.pickerview.view.f;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.u;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.ve.Ve;

import flc.ast.BaseAc;
import flc.ast.adapter.FormatAdapter;
import flc.ast.databinding.ActivityFormatBinding;
import flc.ast.dialog.FormatDialog;
import flc.ast.dialog.RenameDialog;

import java.util.Arrays;
import java.util.List;

import sqkj.futher.player.R;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class FormatActivity extends BaseAc<ActivityFormatBinding> {
    /**
     * Path of the video to preview and convert; this class only reads it, in initView and
     * initData, so it must hold the path before the screen starts.
     */
    public static String mFilePath;

    private FormatAdapter mFormatAdapter;
    /**
     * Target format tapped in the grid; it stays null until an item is tapped, and the convert
     * button shows a toast instead of the dialog while it is null.
     */
    private VideoFormat mFormat;

    /**
     * Choices for the three option rows, loaded in initData; each row's current text is looked up
     * in its list to preselect the picker.
     */
    private List<String> mResolution;
    private List<String> mCodeRate;
    private List<String> mFrameRate;

    /**
     * Created in initView on the activity's thread; startTime and stopTime post and remove
     * mTaskUpdateTime through it.
     */
    private Handler mHandler;
    /**
     * Duration from MediaUtil, used both as the seek bar maximum and for the right-hand time
     * label, so the bar and the video position share one scale.
     */
    private long videoLength;

    @Override
    public int onCreate() {
        return R.layout.activity_format;
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        getStartEvent1(mDataBinding.event1);
        getStartEvent5(mDataBinding.event5);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvResolution.setOnClickListener(this);
        mDataBinding.tvCodeRate.setOnClickListener(this);
        mDataBinding.tvFrameRate.setOnClickListener(this);
        mDataBinding.tvStartConvert.setOnClickListener(this);
        mDataBinding.tvFileName.setOnClickListener(this);
        videoLength = MediaUtil.getDuration(mFilePath);
        // SeekBar takes an int maximum, so the duration is cast down.
        mDataBinding.seekbar.setMax((int) videoLength);
        mDataBinding.tvVideoRight.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once, when the drag ends, rather than on every progress step; the progress
                // maps straight to a video position because the bar's maximum is the duration.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
        mDataBinding.videoView.setVideoPath(mFilePath);
        // Starts the preview at position 1; the completion listener returns to the same position.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion the time label, bar and play icon return to their start state and
                // the update task is removed, so the next tap on play starts playback again from
                // the start.
                mDataBinding.tvVideoLeft.setText("00:00");
                mDataBinding.seekbar.setProgress(0);
                mDataBinding.ivVideoPlay.setSelected(false);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        // Formats show three per row, and the activity listens for taps on them.
        mDataBinding.rvFormat.setLayoutManager(new GridLayoutManager(mContext, 3));
        mFormatAdapter = new FormatAdapter();
        mDataBinding.rvFormat.setAdapter(mFormatAdapter);
        mFormatAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The shown name may later be replaced by the rename dialog; that shown text, not the
        // path, is what the convert step passes as the file name.
        mDataBinding.tvFileName.setText(u.p(mFilePath));
        mDataBinding.tvExtensionName.setText(getString(R.string.original_format) + u.n(mFilePath));
        // The grid lists the formats from Ve.epEditor with none preselected, so mFormat stays null
        // until a tap.
        List<VideoFormat> videoFormats = Ve.epEditor.getVideoFormats();
        mFormatAdapter.setNewInstance(videoFormats);
        // Arrays.asList gives fixed-size lists backed by the resource arrays; they are only read
        // here.
        mResolution = Arrays.asList(getResources().getStringArray(R.array.resolution));
        mCodeRate = Arrays.asList(getResources().getStringArray(R.array.code_rate));
        mFrameRate = Arrays.asList(getResources().getStringArray(R.array.frame_rate));
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before any handling, including back.
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Keeps the tapped format and moves the highlight; notifyDataSetChanged redraws every item
        // so the previous highlight clears too.
        mFormat = mFormatAdapter.getItem(position);
        int lastPosition = mFormatAdapter.selectedPosition;
        if (lastPosition != position) {
            mFormatAdapter.selectedPosition = position;
        }
        mFormatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvFileName:
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setExtensionName("." + u.n(mFilePath));
                renameDialog.setListener(new RenameDialog.OnRenameListener() {
                    @Override
                    public void onSure(String name) {
                        // Only the label changes; mFilePath stays the same, and the label text is
                        // read again when conversion starts.
                        mDataBinding.tvFileName.setText(name);
                    }
                });
                renameDialog.show();
                break;
            case R.id.ivVideoPlay:
                // The play icon's selected state mirrors playback: it is selected while playing,
                // and the time task runs only then.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setSelected(false);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setSelected(true);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvResolution:
                showOptions(mDataBinding.tvResolution, mResolution, getString(R.string.resolution));
                break;
            case R.id.tvCodeRate:
                showOptions(mDataBinding.tvCodeRate, mCodeRate, getString(R.string.code_rate));
                break;
            case R.id.tvFrameRate:
                showOptions(mDataBinding.tvFrameRate, mFrameRate, getString(R.string.frame_rate));
                break;
            case R.id.tvStartConvert:
                if (mFormat == null) {
                    ToastUtils.c(R.string.select_target_format_tips);
                    return;
                }
                FormatDialog formatDialog = new FormatDialog(mContext);
                formatDialog.setVideoFormat(mFormat);
                // The name comes from the label, so an earlier rename is what the dialog receives.
                formatDialog.setFileName(mDataBinding.tvFileName.getText().toString());
                formatDialog.setVideoPath(mFilePath);
                formatDialog.setListener(new FormatDialog.OnFormatListener() {
                    @Override
                    public void onCancel(int converted) {
                        // Only a converted video closes this screen; otherwise it stays open.
                        if (converted == 1) {
                            finish();
                        }
                    }
                });
                formatDialog.show();
                break;
        }
    }


    // Builds and shows a single-column options picker, preselecting the item currently shown in tv.
    private void showOptions(TextView tv, List<String> items, String title) {
        // The pick callback writes the item at the first-wheel index back into tv, so the row
        // shows the chosen value and the next call preselects it.
        b listener = new b() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                tv.setText(items.get(options1));
            }
        };
        a config = new a(1);
        config.e = mContext;
        config.a_4 = listener;
        config.f = title;
        // Example: with items [a, b, c] and row text "b" this is 1; text that matches no item
        // gives -1.
        config.b = items.indexOf(tv.getText().toString());

        c pvOptions = new c(config);

        f wheelOptions = pvOptions.l;
        // The first wheel gets items while the second and third lists are set to null, so the null
        // checks below hide those wheels and leave a single column.
        wheelOptions.d = items;
        wheelOptions.e = null;
        wheelOptions.f = null;
        wheelOptions.a.setAdapter(new com.bigkoo.pickerview.adapter.a(items));
        wheelOptions.a.setCurrentItem(0);

        List secondItems = wheelOptions.e;
        if (secondItems != null) {
            wheelOptions.b.setAdapter(new com.bigkoo.pickerview.adapter.a((List) secondItems.get(0)));
        }
        wheelOptions.b.setCurrentItem(wheelOptions.b.getCurrentItem());
        List thirdItems = wheelOptions.f;
        if (thirdItems != null) {
            wheelOptions.c.setAdapter(new com.bigkoo.pickerview.adapter.a((List) ((List) thirdItems.get(0)).get(0)));
        }
        wheelOptions.c.setCurrentItem(wheelOptions.c.getCurrentItem());
        wheelOptions.a.setIsOptions(true);
        wheelOptions.b.setIsOptions(true);
        wheelOptions.c.setIsOptions(true);
        if (wheelOptions.e == null) {
            wheelOptions.b.setVisibility(View.GONE);
        } else {
            wheelOptions.b.setVisibility(View.VISIBLE);
        }
        if (wheelOptions.f == null) {
            wheelOptions.c.setVisibility(View.GONE);
        } else {
            wheelOptions.c.setVisibility(View.VISIBLE);
        }

        d firstWheelListener = new d(wheelOptions);
        wheelOptions.g = new e(wheelOptions);
        wheelOptions.a.setOnItemSelectedListener(firstWheelListener);

        f pickerOptions = pvOptions.l;
        if (pickerOptions != null) {
            // The first wheel is moved to the index held in pvOptions.d.b, and any dependent lists
            // present are rebuilt for that same index.
            int option1Position = pvOptions.d.b;

            if (pickerOptions.d != null) {
                pickerOptions.a.setCurrentItem(option1Position);
            }
            List pickerSecondItems = pickerOptions.e;
            if (pickerSecondItems != null) {
                pickerOptions.b.setAdapter(new com.bigkoo.pickerview.adapter.a<>((List<Object>) pickerSecondItems.get(option1Position)));
                pickerOptions.b.setCurrentItem(0);
            }
            List pickerThirdItems = pickerOptions.f;
            if (pickerThirdItems != null) {
                pickerOptions.c.setAdapter(new com.bigkoo.pickerview.adapter.a<>((List<Object>) ((List<Object>) pickerThirdItems.get(option1Position)).get(0)));
                pickerOptions.c.setCurrentItem(0);
            }
        }
        pvOptions.c();
        // The attach, animation and focus steps run only while pvOptions.d() returns false.
        if (!pvOptions.d()) {
            pvOptions.h = true;
            pvOptions.d.d.addView(pvOptions.c);
            pvOptions.b.startAnimation(pvOptions.g);
            pvOptions.c.requestFocus();
        }
    }

    /**
     * Reads the playback position for both the elapsed label and the seek bar, then reposts itself
     * after 1000 ms; the chain ends only when stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoLeft.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.seekbar.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 1000);
        }
    };

    private void startTime() {
        // Posts at once rather than delayed, so the labels refresh as soon as play starts.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the task, which touches the binding, does not run after the
        // screen is destroyed.
        stopTime();
    }
}
