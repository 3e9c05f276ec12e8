/*
 * Records video with a camera preview while a teleprompter float service shows the script held in
 * the static sBean. initView wires the buttons, creates the handler and calls initCameraView,
 * which registers a camera listener; initData fills the filter strip and then starts the prompter
 * service. A start press either calls S0 on the camera or, after an optional 7-second countdown,
 * hands a new file to the camera. The listener starts and stops a per-second timer label and, when
 * a video arrives, saves it under /record on a background step, appends an IntoPiecesBean to the
 * stored list and finishes with RESULT_OK.
 */
package flc.ast.activity;

import Jni.CollectionHelper;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.r0;
import com.blankj.utilcode.util.u;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.i;
import com.otaliastudios.cameraview.e;
import com.otaliastudios.cameraview.g;
import com.otaliastudios.cameraview.h;
import com.otaliastudios.cameraview.q;
import com.otaliastudios.cameraview.r;
import com.otaliastudios.cameraview.size.c;
import com.otaliastudios.cameraview.size.d;
import com.stark.teleprompter.lib.TpFloatService;
import com.stark.teleprompter.lib.TpSettingManager;
import com.stark.teleprompter.lib.db.TaiciBean;

import flc.ast.BaseAc;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.FilterItem;
import flc.ast.bean.IntoPiecesBean;
import flc.ast.databinding.ActivityStartTeleBinding;
import flc.ast.utils.SpListUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import sqkj.futher.player.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class StartTeleActivity extends BaseAc<ActivityStartTeleBinding> {

    /**
     * Static script shared with the caller: setTele passes it to TpSettingManager and saveRecord
     * reads its content, so it must be non-null by the time a video is saved.
     */
    public static TaiciBean sBean;

    /**
     * 默认立即执行
     */
    private long delay = 0;
    /**
     * Seconds shown by the countdown; delayNumber sets it to delay / 1000 and each tick shows it
     * and then lowers it by one.
     */
    private long number;
    /**
     * These two flags track whether the brightness bar and the filter strip are showing, so the
     * close button hides only what is open.
     */
    private boolean isLightShow = false;
    private boolean isFilterShow = false;
    private FilterAdapter filterAdapter;
    /**
     * Index of the filter marked selected; it starts at 0 to match the first item, which initData
     * builds with true.
     */
    private int oldFilterPos = 0;

    private Handler mHandler;
    /**
     * Seconds counted since the camera listener started the timer; startRecordTime resets it to 0.
     */
    private int mRecordTime;
    /**
     * Runs once a second while recording: adds one second, passes the milliseconds (75 s gives
     * 75000) with the pattern mm:ss to r0.d for the label, then reschedules itself until
     * stopRecordTime removes it.
     */
    private final Runnable mUpdateRecordTimeTask = new Runnable() {
        @Override
        public void run() {
            mRecordTime++;
            mDataBinding.tvRecordTime.setText(r0.d(mRecordTime * 1000L, "mm:ss"));
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_start_tele;
    }

    @Override
    public void initData() {
        List<FilterItem> list = new ArrayList<>();
        // Eleven items are built from filters 0 to 9 and 11, each paired with a drawable, and only
        // the first starts selected.
        com.otaliastudios.cameraview.filter.c[] filters = com.otaliastudios.cameraview.filter.c.values();
        list.add(new FilterItem(R.drawable.filter_1, filters[0].k(), true));
        list.add(new FilterItem(R.drawable.filter_2, filters[1].k(), false));
        list.add(new FilterItem(R.drawable.filter_3, filters[2].k(), false));
        list.add(new FilterItem(R.drawable.filter_4, filters[3].k(), false));
        list.add(new FilterItem(R.drawable.filter_5, filters[4].k(), false));
        list.add(new FilterItem(R.drawable.filter_6, filters[5].k(), false));
        list.add(new FilterItem(R.drawable.filter_7, filters[6].k(), false));
        list.add(new FilterItem(R.drawable.filter_8, filters[7].k(), false));
        list.add(new FilterItem(R.drawable.filter_9, filters[8].k(), false));
        list.add(new FilterItem(R.drawable.filter_10, filters[9].k(), false));
        list.add(new FilterItem(R.drawable.filter_12, filters[11].k(), false));
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(list);

        // Runs after the filter list is set up; the service started here is stopped in onDestroy.
        setTele();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivStartTeleDelay.setOnClickListener(this);
        mDataBinding.ivStartTeleReversal.setOnClickListener(this);
        mDataBinding.tvStartTeleBrightness.setOnClickListener(this);
        mDataBinding.ivStartTeleStart.setOnClickListener(this);
        mDataBinding.tvStartTeleFilter.setOnClickListener(this);
        mDataBinding.llStartTeleClose.setOnClickListener(this);

        // One handler carries both the delayed recording start and the per-second timer, so
        // onDestroy can clear both with a single call.
        mHandler = new Handler();
        mRecordTime = 0;

        initCameraView();
    }

    /**
     * 设置提词
     */
    private void setTele() {
        TpSettingManager.getInstance().setSelTaiciBean(sBean);
        startService(new Intent(this, TpFloatService.class));
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(i.VIDEO);
        mDataBinding.cameraView.setLifecycleOwner(this);
        int width = DensityUtil.getWith(mContext);
        // The screen height times the width (1080 x 2340 gives 2,527,200) goes to d.b, and d.a
        // combines that result with the width filter below to set the picture size.
        c mainSize = d.b(DensityUtil.getHeight(mContext) * width);
        // only sizes as wide as the screen
        c ratioSize = d.h(size -> size.a == width);
        mDataBinding.cameraView.setPictureSize(d.a(mainSize, ratioSize));
        // The listener added to the view's r collection sets up the brightness bar, drives the
        // timer label and saves each finished video.
        mDataBinding.cameraView.r.add(new com.otaliastudios.cameraview.c() {
            @Override
            public void c(@NonNull e options) {
                // A range of 0 to 40 centred on 20 becomes exposure correction (progress - 20) /
                // 10, so the bar spans -2.0 to +2.0 in 0.1 steps; progress 30 gives +1.0.
                mDataBinding.sbBrightness.setMax(40);
                mDataBinding.sbBrightness.setProgress(20);
                mDataBinding.sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        mDataBinding.cameraView.setExposureCorrection((progress - 20) / (float) 10);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }

            // Resets the label and stops the timer; f below does the same reset but starts the
            // timer.
            @Override
            public void e() {
                mDataBinding.tvRecordTime.setText("00:00");
                stopRecordTime();
            }

            @Override
            public void f() {
                mDataBinding.tvRecordTime.setText("00:00");
                startRecordTime();
            }

            // The file step runs in doBackground and saveRecord runs in accept with the path that
            // step emits.
            @Override
            public void g(@NonNull r takenVideo) {
                showDialog(getString(R.string.save_tele_record_ing));
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Each video gets a new .mp4 path under /record from FileUtil; the taken
                        // file's path and this path go to u.a, and the new path is what is saved.
                        String savedFilePath = FileUtil.generateFilePath("/record", ".mp4");
                        File file = takenVideo.a;
                        if (file != null) {
                            u.a(file.getPath(), savedFilePath);
                            emitter.onNext(savedFilePath);
                        } else {
                            // A null file ends the background step with an exception, so accept
                            // and saveRecord do not run.
                            throw new RuntimeException("File is only available when takeVideo(File) is used.");
                        }
                    }

                    @Override
                    public void accept(String s) {
                        saveRecord(s);
                    }
                });
            }

            @Override
            public void a() {

            }

            @Override
            public void b(@NonNull com.otaliastudios.cameraview.b picture) {

            }

            @Override
            public void d(@NonNull q error) {

            }
        });
    }

    /**
     * Builds the entry from the saved path, the script content, today's date in yyyy.MM.dd form,
     * the size from u.s and the duration as mm:ss. It appends the entry to the stored list, closes
     * the saving dialog and finishes with RESULT_OK so the caller can refresh.
     */
    private void saveRecord(String filePath) {
        IntoPiecesBean bean = new IntoPiecesBean();
        bean.videoPath = filePath;
        bean.content = sBean.getContent();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        bean.date = r0.e(System.currentTimeMillis(), dateFormat);
        bean.size = u.s(filePath);
        bean.duration = TimeUtil.getMmss(MediaUtil.getDuration(filePath));
        bean.playing = false;

        List<IntoPiecesBean> list = SpListUtils.getIntoPiecesList();
        // An empty stored list is replaced with a new ArrayList so the entry has a list to go
        // into.
        if (CollectionHelper.isEmpty(list)) list = new ArrayList<>();
        list.add(bean);
        SpListUtils.saveIntoPiecesList(list);

        dismissDialog();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivStartTeleDelay) {
            // Each tap switches between no delay and 7000 ms and sets the matching icon.
            if (delay == 0) {
                delay = 1000 * 7;
                mDataBinding.ivStartTeleDelay.setImageResource(R.drawable.yanshi07);
            } else if (delay == 1000 * 7) {
                delay = 0;
                mDataBinding.ivStartTeleDelay.setImageResource(R.drawable.yanshi1);
            }
        } else if (id == R.id.ivStartTeleStart) {
            startShoot();
        } else if (id == R.id.ivStartTeleReversal) {
            reversalLens();
        } else if (id == R.id.tvStartTeleBrightness) {
            isLightShow = !isLightShow;
            mDataBinding.sbBrightness.setVisibility(isLightShow ? View.VISIBLE : View.GONE);
        } else if (id == R.id.tvStartTeleFilter) {
            // Showing the strip hides the bottom bar; only the close button below shows the bottom
            // bar again.
            isFilterShow = !isFilterShow;
            mDataBinding.filterLayout.setVisibility(isFilterShow ? View.VISIBLE : View.GONE);
            mDataBinding.bottomLayout.setVisibility(View.GONE);
        } else if (id == R.id.llStartTeleClose) {
            // Close hides whichever panel is open, and it restores the bottom bar only when the
            // filter strip was the one open.
            if (isLightShow) {
                isLightShow = false;
                mDataBinding.sbBrightness.setVisibility(View.GONE);
            }
            if (isFilterShow) {
                isFilterShow = false;
                mDataBinding.filterLayout.setVisibility(View.GONE);
                mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void reversalLens() {
        // Any facing other than BACK switches to BACK.
        if (mDataBinding.cameraView.getFacing() == com.otaliastudios.cameraview.controls.e.BACK) {
            mDataBinding.cameraView.setFacing(com.otaliastudios.cameraview.controls.e.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(com.otaliastudios.cameraview.controls.e.BACK);
        }
    }

    private void startShoot() {
        CameraView cameraView = mDataBinding.cameraView;
        // Start acts as a toggle: when cameraView.n.S() is true it calls S0 and posts h; otherwise
        // it schedules the recording start.
        if (cameraView.n.S()) {
            cameraView.n.S0();
            cameraView.i_3.post(new h(cameraView));
        } else {
            // The countdown and the postDelayed below use the same delay, so with 7000 ms the
            // start button stays disabled until the moment the recording start runs.
            if (delay > 0) {
                delayNumber();
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A null path from WorkPathUtil ends the run without starting a recording.
                    String filePath = WorkPathUtil.generateVideoFilePath(null);
                    if (filePath == null) {
                        return;
                    }
                    File file = new File(filePath);
                    r.a stub = new r.a();
                    // The new file goes to V0 together with a fresh r.a, and then g is posted on
                    // i_3.
                    cameraView.n.V0(stub, file);
                    cameraView.i_3.post(new g(cameraView));
                }
            }, delay);
        }
    }

    private void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    private void startRecordTime() {
        mRecordTime = 0;
        // Any pending tick is removed before posting, so a repeated start leaves only one tick
        // scheduled.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    private void delayNumber() {
        // With 7000 ms, number starts at 7, so the first tick shows 7, the next 6, and so on until
        // onFinish hides the label.
        number = delay / 1000;
        new CountDownTimer(delay, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mDataBinding.ivStartTeleStart.setEnabled(false);
                mDataBinding.tvCountdown.setVisibility(View.VISIBLE);
                mDataBinding.tvCountdown.setText(String.valueOf(number--));
            }

            @Override
            public void onFinish() {
                mDataBinding.ivStartTeleStart.setEnabled(true);
                mDataBinding.tvCountdown.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old selection before marking the tapped one, so only one item is marked;
        // tapping the selected item clears it and marks it again. The tapped item's filter is then
        // applied to the camera.
        FilterItem filterItem = filterAdapter.getItem(oldFilterPos);
        filterItem.select = false;
        filterAdapter.notifyItemChanged(oldFilterPos);

        oldFilterPos = position;
        FilterItem selectedItem = filterAdapter.getItem(position);
        selectedItem.select = true;
        filterAdapter.notifyItemChanged(position);
        mDataBinding.cameraView.setFilter(filterAdapter.getItem(position).filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the prompter service started in setTele, and drops a recording start still due.
        stopService(new Intent(this, TpFloatService.class));
        mHandler.removeCallbacksAndMessages(null);
    }
}
