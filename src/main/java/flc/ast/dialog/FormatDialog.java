/*
 * Bottom-anchored dialog that converts a video to another format and shows progress while it runs.
 * Its view setup starts the conversion straight away with the path and format stored earlier, so
 * setVideoPath, setVideoFormat and setFileName have to be called before the view is initialized.
 * Progress from the editor moves the seek bar, whose listener mirrors it as a percentage. On
 * success a background step renames the output to the chosen file name, then the UI thread copies
 * it to public storage and switches the dialog to its finished state. The confirm button dismisses
 * and tells the listener whether the conversion finished.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.b1;
import com.blankj.utilcode.util.u;
import com.blankj.utilcode.util.x0;
import com.stark.ve.EditorHolder;
import com.stark.ve.core.IEditorListener;

import flc.ast.databinding.DialogFormatBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import sqkj.futher.player.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 格式转化弹窗
 */
public class FormatDialog extends BaseSmartDialog<DialogFormatBinding> {

    private OnFormatListener mListener;
    private String mVideoPath;
    private String mFileName;
    private VideoFormat mVideoFormat;
    /**
     * Set only after a successful conversion has been copied out; the confirm button reports it as
     * 1 or 0.
     */
    private boolean mConverted;

    public FormatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button serves as cancel during conversion and as finish afterwards, and
                // the listener tells the two apart by the 1 or 0 it receives.
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(mConverted ? 1 : 0);
                }
            }
        });

        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by the editor callback lands here too, so a value of 42 shows as
                // "42%".
                mDataBinding.tvProgress.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        EditorHolder.editor.convertFormat(mVideoPath, mVideoFormat, new IEditorListener() {
            @Override
            public void onFailed(String msg) {
                ToastUtils toastUtils = new ToastUtils();
                toastUtils.a = Gravity.CENTER;
                toastUtils.b_3 = 0;
                toastUtils.c = 0;
                String errorTip = "";
                // If the string resource cannot be found, the toast falls back to the resource id
                // printed as a number instead of failing.
                try {
                    errorTip = x0.a().getString(R.string.format_fail);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    errorTip = String.valueOf(R.string.format_fail);
                }
                ToastUtils.a(errorTip, Toast.LENGTH_SHORT, toastUtils);
            }

            @Override
            public void onSuccess(final String saveMediaPath) {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // Stays false when the output file is missing, another file already has
                        // the target name, or the rename fails, so accept then falls back to the
                        // path as saved.
                        boolean renameSuc = false;
                        String newFileName = mFileName + mVideoFormat.getSuffix();
                        File file = u.m(saveMediaPath);
                        if (file != null && file.exists() && !b1.i(newFileName)) {
                            // A file that already carries the target name counts as renamed
                            // without touching the disk.
                            if (!newFileName.equals(file.getName())) {
                                File newFile = new File(file.getParent() + File.separator + newFileName);
                                if (!newFile.exists()) {
                                    renameSuc = file.renameTo(newFile);
                                }
                            } else {
                                renameSuc = true;
                            }
                        }
                        emitter.onNext(renameSuc);
                    }

                    @Override
                    public void accept(Boolean suc) {
                        // directory part of the saved path, including the trailing separator
                        String dirPath;
                        int lastSepIndex;
                        // Keeps everything up to and including the last separator, so "/a/b/c.mp4"
                        // gives "/a/b/", and a path with no separator gives an empty directory.
                        if (!b1.i(saveMediaPath) && (lastSepIndex = saveMediaPath.lastIndexOf(File.separator)) != -1) {
                            dirPath = saveMediaPath.substring(0, lastSepIndex + 1);
                        } else {
                            dirPath = "";
                        }
                        // When the rename failed, the converted file keeps the name it was saved
                        // under, and that file is the one copied.
                        String newFilePath = suc ? dirPath + mFileName + mVideoFormat.getSuffix() : saveMediaPath;
                        FileP2pUtil.copyPrivateVideoToPublic(getContext(), newFilePath);
                        ToastUtils.d(getContext().getString(R.string.save_sys_gallery_tip));

                        // This is set before the label changes, so a tap on the relabelled finish
                        // button reports 1 to the listener.
                        mConverted = true;
                        mDataBinding.tvConfirm.setText(getContext().getString(R.string.finish));
                        mDataBinding.tvTip1.setText(getContext().getString(R.string.format_s1));
                        mDataBinding.tvTip2.setText(getContext().getString(R.string.format_s2));
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
                // Only the seek bar is set here, and its change listener updates the percentage
                // text.
                mDataBinding.seekBar.setProgress(progress);
            }
        });
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    /**
     * 设置视频路径
     *
     * @param videoPath 视频路径
     */
    public void setVideoPath(String videoPath) {
        mVideoPath = videoPath;
    }

    /**
     * 设置视频格式
     *
     * @param videoFormat 视频格式
     */
    public void setVideoFormat(VideoFormat videoFormat) {
        mVideoFormat = videoFormat;
    }

    public interface OnFormatListener {
        /** @param converted 1 once the video is converted, else 0 */
        void onCancel(int converted);
    }

    public void setListener(OnFormatListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

}
