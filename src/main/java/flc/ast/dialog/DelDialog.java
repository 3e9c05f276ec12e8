/*
 * Bottom confirmation dialog whose prompt uses the delete text when setDel(true) was called and
 * the clear text otherwise. Confirm dismisses the dialog and then calls the optional listener,
 * while cancel only dismisses.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDelBinding;

import sqkj.futher.player.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 删除提示 弹窗
 */
public class DelDialog extends BaseSmartDialog<DialogDelBinding> {

    /**
     * Read once in initView to pick the prompt, so setDel must be called before the view is built;
     * it defaults to false.
     */
    private boolean mIsDel;
    private ConfirmListener mListener;

    public DelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_del;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvDesc.setText(getContext().getString(mIsDel ? R.string.whether_delete : R.string.whether_clear));

        mDataBinding.tvCancel.setOnClickListener(v -> {
            dismissDialog(v);
        });
        mDataBinding.tvConfirm.setOnClickListener(v -> {
            confirmAndDismiss(v);
        });
    }

    /**
     * Dismisses first, then notifies; with no listener the dialog just closes.
     */
    private void confirmAndDismiss(View v) {
        dismiss();
        if (mListener != null) {
            mListener.onConfirm();
        }
    }


    private void dismissDialog(View v) {
        dismiss();
    }


    public void setDel(boolean del) {
        this.mIsDel = del;
    }

    public void setListener(ConfirmListener listener) {
        this.mListener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
