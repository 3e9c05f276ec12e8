/*
 * Lets the user write or edit a titled script and save it as a TaiciBean through TaiciDbHelper.
 * The content comes from typing, from OCR of a link entered in LinkDialog, or from the static
 * sText when FileSelectActivity returns OK. Callers preload a record into the static sBean before
 * start; initData fills the fields from it, and saveRecord then updates that row instead of
 * inserting a new one. A TextWatcher keeps the byte counter in tvCreateLineNum current as the
 * content changes.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.m;
import com.stark.imgocr.api.OcrClient;
import com.stark.imgocr.api.OcrConfig;
import com.stark.imgocr.api.OcrRetCallback;
import com.stark.imgocr.api.bean.OcrRetBean;
import com.stark.teleprompter.lib.db.TaiciBean;
import com.stark.teleprompter.lib.db.TaiciDbHelper;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCreateLineBinding;
import flc.ast.dialog.DelDialog;
import flc.ast.dialog.LinkDialog;

import java.util.List;

import sqkj.futher.player.R;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class CreateLineActivity extends BaseAc<ActivityCreateLineBinding> {

    /**
     * Copied into the content field on any OK activity result; nothing in this class assigns it.
     */
    public static String sText;

    /**
     * Record being edited; when it is null or has id 0, saving inserts a new record.
     */
    public static TaiciBean sBean;

    /**
     * Goes through onBackPressed rather than finish, so any override of it also runs.
     */
    private void handleBackClick(View v) {
        onBackPressed();
    }

    /**
     * Shows a progress dialog, sends the given string to imgUrlOcr as the image address, and lets
     * the callback below fill the content field.
     */
    public final void imgOcrByAppSecret(String imagePath) {
        showDialog(getString(R.string.identify_text_ing));
        String appKey = "YOUR_APP_KEY";
        String appSecret = "YOUR_APP_SECRET";
        AssertUtil.assertForEmpty(appKey, "The param appKey can not be empty.");
        AssertUtil.assertForEmpty(appSecret, "The param appSecret can not be empty.");
        int type = 1;
        OcrConfig ocrConfig = new OcrConfig(type, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
        OcrClient ocrClient = new OcrClient(ocrConfig);

        OcrRetCallback oRetCallback = new OcrRetCallback() {
            @Override
            public void onResult(String code, String msg, @Nullable Object data) {
                // The callback's data is cast to a list of recognised words; null is treated as an
                // image with no text.
                List<OcrRetBean.Word> result = (List<OcrRetBean.Word>) data;
                // Dismissed before the isDestroyed check, so the progress dialog closes even if
                // the screen has already gone.
                dismissDialog();
                if (isDestroyed()) {
                    return;
                }
                if (result == null) {
                    ToastUtils.c(R.string.img_is_no_word);
                    return;
                }
                // Puts one recognised word per line with no trailing newline, so "ab" and "cd"
                // give "ab\ncd"; an empty list gives "" and the no-word toast below.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < result.size(); i++) {
                    OcrRetBean.Word wd = result.get(i);
                    sb.append(wd.getWords());
                    if (i != result.size() - 1) {
                        sb.append("\n");
                    }
                }
                String ocrStr = sb.toString();

                if (TextUtils.isEmpty(ocrStr)) {
                    ToastUtils.c(R.string.img_is_no_word);
                } else {
                    mDataBinding.etCreateLineContent.setText(ocrStr);
                }
            }
        };

        // 网络ocr
        ocrClient.api.imgUrlOcr(null, imagePath, oRetCallback);
    }

    /**
     * Title is checked before content, so with both empty only the title hint shows; the creation
     * time is set to now even when an existing record is updated.
     */
    private void saveRecord() {
        String title = mDataBinding.etCreateLineTitle.getText().toString();
        String content = mDataBinding.etCreateLineContent.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.c(R.string.hint_create_line);
            return;
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtils.c(R.string.hint_create_line2);
            return;
        }

        TaiciBean taiciBean = new TaiciBean();
        taiciBean.setCreateTime(System.currentTimeMillis());
        taiciBean.setTitle(title);
        taiciBean.setContent(content);
        // Id 0 counts as never saved, so that case also goes to insert.
        if (sBean != null && sBean.getId() != 0) {
            taiciBean.setId(sBean.getId());
            TaiciDbHelper.update(taiciBean);
        } else {
            TaiciDbHelper.insert(taiciBean);
        }
        // RESULT_OK tells the caller that a save happened.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Empties both fields only after confirmation; clearing the content also fires the
     * TextWatcher, which resets the byte counter.
     */
    private void showClearDialog() {
        DelDialog delDialog = new DelDialog(mContext);
        delDialog.setDel(false);
        delDialog.setListener(new DelDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                mDataBinding.etCreateLineTitle.setText("");
                mDataBinding.etCreateLineContent.setText("");
            }
        });
        delDialog.show();
    }

    /**
     * The submitted link goes straight to OCR with no checks here.
     */
    private void showLinkDialog() {
        LinkDialog linkDialog = new LinkDialog(mContext);
        linkDialog.setListener(new LinkDialog.OnLinkListener() {
            @Override
            public void onSubmitClick(String link) {
                imgOcrByAppSecret(link);
            }
        });

        linkDialog.show();
    }

    /**
     * The type picks the permission (201 image and video, 202 audio, 203 manage external storage)
     * and also serves as FileSelectActivity.sType and the request code; FileSelectActivity opens
     * only after the permission is granted.
     */
    private void startAct(int type) {
        FileSelectActivity.sIsScreen = false;
        switch (type) {
            case 201:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.pic_req_media_per_tip1))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                FileSelectActivity.sType = type;
                                startActivityForResult(new Intent(mContext, FileSelectActivity.class), type);
                            }
                        })
                        .request();
                break;
            case 202:
                StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                        .reqPermissionDesc(getString(R.string.pic_req_media_per_tip1))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                FileSelectActivity.sType = type;
                                startActivityForResult(new Intent(mContext, FileSelectActivity.class), type);
                            }
                        })
                        .request();
                break;
            case 203:
                StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.get_permission_tips1))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                FileSelectActivity.sType = type;
                                startActivityForResult(new Intent(mContext, FileSelectActivity.class), type);
                            }
                        })
                        .request();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_create_line;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivCreateLineBack.setOnClickListener(view -> handleBackClick(view));
        mDataBinding.tvCreateLineRight.setOnClickListener(this);
        mDataBinding.tvCreateLineSelWord.setOnClickListener(this);
        mDataBinding.tvCreateLineSelPicture.setOnClickListener(this);
        mDataBinding.tvCreateLineSelMusic.setOnClickListener(this);
        mDataBinding.tvCreateLineSelUrl.setOnClickListener(this);
        mDataBinding.tvCreateLineClear.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The fields are filled before the TextWatcher is attached, so that setText does not reach
        // it and the counter is set by hand below.
        if (sBean != null) {
            mDataBinding.etCreateLineTitle.setText(sBean.getTitle());
            mDataBinding.etCreateLineContent.setText(sBean.getContent());
            // getBytes uses Android's default UTF-8, so one Chinese character counts as 3 bytes;
            // only the text before the first dot of m.a's result is shown.
            String byteStr = m.a(sBean.getContent().getBytes().length, 1);
            String s = byteStr.split("\\.")[0];
            mDataBinding.tvCreateLineNum.setText(getString(R.string.byte_left) + s + getString(R.string.byte_right));
        }
        mDataBinding.etCreateLineContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes from the whole field after each edit, in the same way initData does.
                String byteStr =
                    m.a(mDataBinding.etCreateLineContent.getText().toString().getBytes().length, 1);
                String s = byteStr.split("\\.")[0];
                mDataBinding.tvCreateLineNum.setText(getString(R.string.byte_left) + s + getString(R.string.byte_right));

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvCreateLineClear:
                showClearDialog();
                break;
            case R.id.tvCreateLineRight:
                saveRecord();
                break;
            case R.id.tvCreateLineSelMusic:
                //选择文件
                startAct(202);
                break;
            case R.id.tvCreateLineSelPicture:
                //选择图片
                startAct(201);
                break;
            case R.id.tvCreateLineSelUrl:
                //获取链接
                showLinkDialog();
                break;
            case R.id.tvCreateLineSelWord:
                //选择文件
                startAct(203);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the content as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Runs whatever the request code is, so results for 201, 202 and 203 all come back through
        // sText.
        mDataBinding.etCreateLineContent.setText(sText);
    }
}
