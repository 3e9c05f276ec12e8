/*
 * Bottom-anchored dialog that collects a link typed into a text field. Cancel only dismisses.
 * Confirm trims the input; if anything is left, it dismisses and hands the trimmed text to the
 * listener, and otherwise it keeps the dialog open and shows an empty-link toast.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogLinkBinding;

import sqkj.futher.player.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 链接弹窗
 */
public class LinkDialog extends BaseSmartDialog<DialogLinkBinding> {

    private OnLinkListener mListener;

    public LinkDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        mDataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input of only spaces, such as "   ", counts as empty and is
                // rejected.
                String link = mDataBinding.etInput.getText().toString().trim();
                if (TextUtils.isEmpty(link)) {
                    ToastUtils.d(getContext().getString(R.string.empty_link_tip));
                } else {
                    // The dialog closes before the callback runs; with no listener set, the link
                    // is simply dropped.
                    dismiss();
                    if (mListener != null) {
                        mListener.onSubmitClick(link);
                    }
                }
            }
        });
    }

    public interface OnLinkListener {
        void onSubmitClick(String link);
    }

    public void setListener(OnLinkListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_link;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
