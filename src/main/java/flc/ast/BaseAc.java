package flc.ast;

import android.app.ProgressDialog;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * The app's screens: the common base plus the event containers and a waiting dialog.
 */
public abstract class BaseAc<B extends ViewDataBinding> extends BaseNoModelActivity<B> {

    private ProgressDialog mDialog;

    protected void getStartEvent1(View container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    protected void getStartEvent5(View container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }

    /** Shows a waiting dialog with msg until dismissDialog. */
    public void showDialog(String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
