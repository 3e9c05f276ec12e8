/*
 * Shows a centered rename dialog. initView puts the extension text beside the name field and wires
 * cancel and confirm, and confirm passes a trimmed, non-empty name to the listener given through
 * setListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogRenameBinding;

import sqkj.futher.player.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a new file name; the extension is shown after the input and is not part of the name.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> {

    /**
     * Read once in initView, so set it through setExtensionName before that runs; a later call
     * does not change the shown text.
     */
    private String mExtensionName;
    private OnRenameListener mListener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvExtension.setText(mExtensionName);
        mDataBinding.tvCancel.setOnClickListener(v -> dismiss());
        // Trims before the empty check, so a name made only of spaces is refused and ' clip '
        // reaches the listener as 'clip'.
        mDataBinding.tvConfirm.setOnClickListener(v -> {
            String name = mDataBinding.etName.getText().toString().trim();
            if (name.isEmpty()) {
                // On an empty name it calls ToastUtils.c with the rename_empty string and returns,
                // leaving the dialog open.
                ToastUtils.c(R.string.rename_empty);
                return;
            }
            // Dismisses before calling the listener. With no listener set, the name is simply
            // dropped.
            dismiss();
            if (mListener != null) {
                mListener.onSure(name);
            }
        });
    }

    public void setExtensionName(String extensionName) {
        mExtensionName = extensionName;
    }

    public void setListener(OnRenameListener listener) {
        mListener = listener;
    }

    public interface OnRenameListener {
        void onSure(String name);
    }
}
