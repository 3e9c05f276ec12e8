/*
 * Bottom-anchored dialog offering two actions, edit and delete. Either tap first dismisses the
 * dialog, then reports the choice to the listener set through setListener and passes the dialog
 * itself; with no listener set, a tap only dismisses.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogEditBinding;

import sqkj.futher.player.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 编辑弹窗
 */
public class EditDialog extends BaseSmartDialog<DialogEditBinding> {

    /**
     * Optional: it stays null until setListener is called, and both click handlers check for null
     * before calling it.
     */
    private OnEditListener mListener;

    public EditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View v) {
        mDataBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onEditClick(EditDialog.this);
                }
            }
        });
        mDataBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onDeleteClick(EditDialog.this);
                }
            }
        });
    }

    /**
     * Each callback receives the dialog instance, so the callee can reach the dialog that fired.
     */
    public interface OnEditListener {
        void onEditClick(EditDialog dialog);

        void onDeleteClick(EditDialog dialog);
    }

    public void setListener(OnEditListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

}
