/*
 * Shows a picker of local photos, videos, audio files or text documents, chosen by the static
 * sType, and then acts on the chosen item. initView picks the title, layout and adapter for the
 * type, and initData loads the list in the background while a loading dialog is up. Item clicks
 * keep either one selection (tmpPos and mSelectPath) or, when sIsScreen is set, up to nine picks
 * in SelectedMediaHolder.selectedList. Confirm checks the selection, then either opens another
 * screen through its static fields or extracts text by OCR, speech recognition or reading the
 * file, and returns it through CreateLineActivity.sText. Callers must set sType and sIsScreen
 * before starting this activity, because initView and initData read them.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.b1;
import com.blankj.utilcode.util.u;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgocr.ImgOcrEntry;
import com.stark.imgocr.api.OcrApi;
import com.stark.imgocr.api.OcrResultListener;
import com.stark.imgocr.api.OcrTask;
import com.stark.imgocr.api.bean.OcrRetBean;
import com.stark.novelreader.book.utils.media.MediaStoreHelper;
import com.stark.picselect.config.SelectConfig;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoadUtil;
import com.stark.picselect.utils.SelectedMediaHolder;
import com.stark.speechrec.lib.ShortSpeechRecognizer;

import flc.ast.BaseAc;
import flc.ast.adapter.FileAdapter;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivityFileSelectBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import sqkj.futher.player.R;

import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.base.ResultCallback;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.RxUtil;

public class FileSelectActivity extends BaseAc<ActivityFileSelectBinding> {

    private SelPictureAdapter mSelPictureAdapter;
    private FileAdapter mFileAdapter;
    /**
     * Read by initView, initData and startConfirmActivity; the switches treat 201 as photos, 202
     * as audio, 203 as documents, and 204 and 205 as videos.
     */
    public static int sType;
    /**
     * Turns on multi-selection and changes the confirm label; it also decides whether the tvSelect
     * counter is shown.
     */
    public static boolean sIsScreen;
    /**
     * Path of the single selected item; it stays null until an item is clicked, which the confirm
     * checks rely on.
     */
    private String mSelectPath;
    /**
     * Index of the previously selected item; it starts at 0, so the first click clears item 0's
     * flag before it sets the new one.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_file_select;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.tvSelect.setVisibility(sIsScreen ? View.VISIBLE : View.GONE);
        mDataBinding.tvConfirm.setText(getString(sIsScreen ? R.string.screen : R.string.confirm1));
        // An sType outside the listed cases leaves the title empty and sets no adapter.
        String title = "";
        switch (sType) {
            case 201:
                title = getString(R.string.pic_sel);
                break;
            case 204:
            case 205:
                title = getString(R.string.video_sel);
                break;
            case 202:
                title = getString(R.string.audio_sel);
                break;
            case 203:
                title = getString(R.string.documents_sel);
                break;
        }
        mDataBinding.tvTitle.setText(title);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        // Photo and video types share a 3-column grid of SelPictureAdapter, with isPhoto true only
        // for 201; audio and documents use a vertical FileAdapter list.
        switch (sType) {
            case 201:
            case 204:
            case 205:
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
                mSelPictureAdapter = new SelPictureAdapter();
                mSelPictureAdapter.isPhoto = sType == 201;
                mDataBinding.rvList.setAdapter(mSelPictureAdapter);
                mSelPictureAdapter.setOnItemClickListener(this);
                break;
            case 202:
            case 203:
                mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                mFileAdapter = new FileAdapter();
                mDataBinding.rvList.setAdapter(mFileAdapter);
                mFileAdapter.setOnItemClickListener(this);
                break;
        }
    }

    @Override
    public void initData() {
        // selectedList is static, so clearing it here makes the nine-item limit count only this
        // session's picks; in single mode it is left untouched.
        if (sIsScreen) {
            SelectedMediaHolder.selectedList.clear();
        }
        // Each loader's result callback dismisses this dialog.
        showDialog(getString(R.string.loading));
        switch (sType) {
            case 201:
                getPicData(SelectConfig.LoadType.PHOTO);
                break;
            case 204:
            case 205:
                getPicData(SelectConfig.LoadType.VIDEO);
                break;
            case 202:
                getAudioData();
                break;
            case 203:
                getAllBookFile();
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Other ids, including tvConfirm, go to the base class; the confirm button is handled in
        // onClickCallback.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
                super.onClick(v);
                break;

        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            startConfirmActivity();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof FileAdapter) {
            MediaInfo picked = mFileAdapter.getItem(position);
            // Single selection: clicking row 3 and then row 5 clears row 3, sets row 5 and leaves
            // tmpPos at 5. The full refresh redraws both rows.
            MediaInfo previous = mFileAdapter.getItem(tmpPos);
            previous.setSelected(false);
            picked.setSelected(true);
            tmpPos = position;
            mFileAdapter.notifyDataSetChanged();
            mSelectPath = picked.getPath();
        } else if (adapter instanceof SelPictureAdapter) {
            SelectMediaEntity picked = mSelPictureAdapter.getItem(position);
            if (sIsScreen) {
                // Screen mode allows multiple selection, up to 9 items
                if (picked.isChecked()) {
                    picked.setChecked(false);
                    SelectedMediaHolder.selectedList.remove(picked);
                } else {
                    // Once nine items are held, further unchecked picks are ignored without a
                    // message, while checked items can still be removed.
                    if (SelectedMediaHolder.selectedList.size() == 9) return;
                    picked.setChecked(true);
                    SelectedMediaHolder.selectedList.add(picked);
                }
                // Shows the current count out of nine, e.g. "3/9" after three picks.
                mDataBinding.tvSelect.setText("最多可选择 " + SelectedMediaHolder.selectedList.size() + "/9 素材");
            } else {
                // Same single-selection scheme as the file list, using the grid item's checked
                // flag.
                SelectMediaEntity previous = mSelPictureAdapter.getItem(tmpPos);
                previous.setChecked(false);
                picked.setChecked(true);
                tmpPos = position;
                mSelectPath = picked.getPath();
            }
            // One refresh covers both the multi-select and single-select branches.
            mSelPictureAdapter.notifyDataSetChanged();
        }
    }

    private void getPicData(SelectConfig.LoadType type) {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                List<SelectMediaEntity> list = MediaLoadUtil.loadMedia(mContext, type);
                // Drop entries whose file no longer exists
                for (int i = 0; i < list.size(); i++) {
                    if (!u.u(list.get(i).getPath())) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                dismissDialog();
                // Unlike the audio and document loaders, an empty result just leaves the grid
                // empty, and tvNoData is not shown.
                mSelPictureAdapter.setList(selectMediaEntities);
            }
        });
    }

    private void getAudioData() {
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // The audio query runs inside doBackground, and accept receives the emitted list.
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<MediaInfo> mediaInfos) {
                dismissDialog();
                // Either the list or the no-data view is shown, never both.
                if (mediaInfos.size() > 0) {
                    mFileAdapter.setList(mediaInfos);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getAllBookFile() {
        MediaStoreHelper.getAllBookFile(this, files -> {
            dismissDialog();
            // A null list is treated the same as an empty one and shows the no-data view.
            if (files != null && files.size() > 0) {
                List<MediaInfo> mediaInfos = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    File file = files.get(i);
                    // Each File becomes a MediaInfo from its path, name, size and modification
                    // time; the last two fields are null.
                    mediaInfos.add(new MediaInfo(file.getPath(), file.getName(), file.length(), file.lastModified(), null, null));
                }
                mFileAdapter.setList(mediaInfos);
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(View.GONE);
            } else {
                mDataBinding.rvList.setVisibility(View.GONE);
                mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    private void startConfirmActivity() {
        // Screen-mode audio and every single-mode type need mSelectPath. Other screen-mode types
        // need at least one entry in selectedList.
        if (sIsScreen) {
            if (sType == 202) {
                if (TextUtils.isEmpty(mSelectPath)) {
                    ToastUtils.c(R.string.select_tips);
                    return;
                }
            } else {
                if (SelectedMediaHolder.selectedList.size() < 1) {
                    ToastUtils.c(R.string.select_tips);
                    return;
                }
            }
        } else {
            if (TextUtils.isEmpty(mSelectPath)) {
                ToastUtils.c(R.string.select_tips);
                return;
            }
        }

        switch (sType) {
            case 201:
                if (sIsScreen) {
                    ScreenActivity.sType = MediaType.Type.IMAGE;
                    // Assigns the holder's list object itself, so ScreenActivity sees the same
                    // list this screen filled.
                    ScreenActivity.screenPicList = SelectedMediaHolder.selectedList;
                    startActivity(ScreenActivity.class);
                } else {
                    showDialog(getString(R.string.identify_text_ing));
                    identifyImage();
                }
                break;
            case 204:
                if (sIsScreen) {
                    ScreenActivity.sType = MediaType.Type.VIDEO;
                    ScreenActivity.screenPicList = SelectedMediaHolder.selectedList;
                    startActivity(ScreenActivity.class);
                } else {
                    VideoPlayActivity.videoPlayUrl = mSelectPath;
                    startActivity(VideoPlayActivity.class);
                }
                break;
            case 205:
                // 205 always goes to FormatActivity; in screen mode the first picked video is used.
                FormatActivity.mFilePath = sIsScreen ? SelectedMediaHolder.selectedList.get(0).getPath() : mSelectPath;
                startActivity(FormatActivity.class);
                break;
            case 202:
                if (sIsScreen) {
                    // Audio in screen mode uses the single mSelectPath, not selectedList.
                    ScreenAudioActivity.sScreen = true;
                    ScreenAudioActivity.seeAudioPath = mSelectPath;
                    startActivity(ScreenAudioActivity.class);
                } else {
                    showDialog(getString(R.string.identify_text_ing));
                    identifyMusic();
                }
                break;
            case 203:
                // identifyFile reads synchronously and dismisses this dialog before it returns.
                showDialog(getString(R.string.identify_text_ing));
                identifyFile();
                break;
        }
    }

    private void identifyFile() {
        // The read happens on the calling thread, right after the dialog is shown.
        String text = readTxt(mSelectPath);
        dismissDialog();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.c(R.string.file_is_no_word);
            return;
        }
        finishForRes(text);
    }

    // Reads the whole file as UTF-8, joining lines without separators
    public static String readTxt(String filePath) {
        // Starting from "" and catching every Exception means a missing or unreadable file returns
        // "" or the lines read so far; identifyFile then treats "" as having no words.
        String text = "";
        try {
            File file = new File(filePath);
            InputStreamReader isr = new InputStreamReader(new FileInputStream(file), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String line = null;

            while ((line = br.readLine()) != null) {
                // Each line is appended with plain string concatenation, which builds a new String
                // for every line.
                text += line;
            }
            br.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    private void identifyMusic() {
        // Recognition runs asynchronously, and the dialog stays up until onResult arrives.
        ShortSpeechRecognizer.getInstance().startRecognize(this, mSelectPath, new ResultCallback<ShortSpeechRecRet>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable ShortSpeechRecRet recRet) {
                dismissDialog();
                // The result pieces are joined with no separator, e.g. ["hello", "world"] gives
                // "helloworld". A missing result shows the callback's msg instead.
                if (recRet != null && recRet.result != null) {
                    StringBuilder builder = new StringBuilder();
                    for (String text : recRet.result) {
                        builder.append(text);
                    }
                    if (TextUtils.isEmpty(builder.toString())) {
                        ToastUtils.c(R.string.music_is_no_word);
                        return;
                    }
                    finishForRes(builder.toString());
                } else {
                    ToastUtils.d(msg);
                }

            }
        });
    }

    private void identifyImage() {
        // Fails unless ImgOcrEntry has been initialised, because the OCR instance comes from its
        // static field.
        AssertUtil.assertForNull(ImgOcrEntry.ocrApi, "You have to call ImgOcrEntry.init method first.");
        OcrApi instance = ImgOcrEntry.ocrApi;
        String filePath = mSelectPath;
        // When b1.i returns true for the path, no file is decoded and OcrTask receives a null
        // bitmap.
        Bitmap bitmap = b1.i(filePath) ? null : BitmapFactory.decodeFile(filePath);

        OcrResultListener listener = new OcrResultListener() {
            @Override
            public void onResult(String code, String msg, @Nullable Object data) {
                // data is cast without a check to the word list the OCR callback delivers; a null
                // list is handled as no text.
                List<OcrRetBean.Word> words = (List<OcrRetBean.Word>) data;
                dismissDialog();
                // The dialog is dismissed first, and results that arrive after the activity is
                // destroyed are dropped.
                if (isDestroyed()) return;
                if (words == null) {
                    ToastUtils.c(R.string.img_is_no_word);
                } else {
                    StringBuilder builder = new StringBuilder();
                    // Words are joined with a newline between them but not after the last, e.g.
                    // ["A", "B"] gives "A\nB".
                    for (int i = 0; i < words.size(); i++) {
                        OcrRetBean.Word word = words.get(i);
                        builder.append(word.getWords());
                        if (i != words.size() - 1) {
                            builder.append("\n");
                        }
                    }
                    if (TextUtils.isEmpty(builder.toString())) {
                        ToastUtils.c(R.string.img_is_no_word);
                        return;
                    }
                    finishForRes(builder.toString());
                }
            }
        };
        Objects.requireNonNull(instance);
        // The OCR task is run through RxUtil with this activity passed in, and the listener above
        // receives its result.
        RxUtil.create(this, new OcrTask(instance, bitmap, this, listener));
    }

    private void finishForRes(String content) {
        // The text goes back through a static field rather than Intent extras, so the caller reads
        // CreateLineActivity.sText when it gets RESULT_OK.
        CreateLineActivity.sText = content;
        setResult(RESULT_OK);
        finish();
    }
}
