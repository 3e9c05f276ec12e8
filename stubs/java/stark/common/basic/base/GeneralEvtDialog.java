// Stand-in for the maker's general prompt dialog: a title, a content text and two buttons.
package stark.common.basic.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class GeneralEvtDialog {

    private final AlertDialog mDialog;

    private GeneralEvtDialog(Builder b) {
        mDialog = new AlertDialog.Builder(b.activity)
                .setTitle(b.title)
                .setMessage(b.content)
                .setNegativeButton(b.leftText, null)
                .setPositiveButton(b.rightText, null)
                .create();
        mDialog.setOnShowListener(d -> {
            View right = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            right.setOnClickListener(v -> {
                mDialog.dismiss();
                if (b.rightListener != null) {
                    b.rightListener.onClick(v);
                }
            });
            if (b.rightColor != 0) {
                mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(b.rightColor);
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public static class Builder {
        private final Context activity;
        private String title, content, leftText, rightText;
        private int rightColor;
        private View.OnClickListener rightListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder leftBtnText(String text) {
            this.leftText = text;
            return this;
        }

        public Builder rightBtnText(String text) {
            this.rightText = text;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            this.rightColor = color;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
