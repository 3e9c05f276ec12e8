/*
 * Home page fragment. initView registers one click listener on the eight buttons, and
 * onClickCallback dispatches on view id. Depending on the button, it opens the connect dialog,
 * starts an activity directly, or sets FileSelectActivity's static sType and sIsScreen before
 * starting it. Picker launches use screen mode for pictures, videos and audio, and non-screen mode
 * for the local video and format buttons.
 */
package flc.ast.fragment;

import android.view.View;

import com.stark.cast.screen.CastScreenManager;

import flc.ast.activity.FileSelectActivity;
import flc.ast.activity.LinkPlayActivity;
import flc.ast.activity.ScreenRecordActivity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.ConnectDialog;

import sqkj.futher.player.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The home page: one button each for the casting, playing and converting screens.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // Must list every button matched in onClickCallback; a button left out gets no listener
        // and its branch never runs.
        View[] buttons = {mDataBinding.tvConnect, mDataBinding.tvScreenPicture, mDataBinding.tvScreenVideo,
                mDataBinding.tvScreenAudio, mDataBinding.tvScreenRecord, mDataBinding.tvLinkPlay,
                mDataBinding.tvLocalVideo, mDataBinding.tvFormat};
        for (View button : buttons) {
            button.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    protected void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvConnect) {
            // Builds a new dialog on each tap and gives it the shared CastScreenManager instance.
            ConnectDialog connectDialog = new ConnectDialog(mContext);
            connectDialog.setCastScreenManager(CastScreenManager.getInstance());
            connectDialog.show();
        } else if (id == R.id.tvScreenPicture) {
            selectToScreen(201);
        } else if (id == R.id.tvScreenVideo) {
            selectToScreen(204);
        } else if (id == R.id.tvScreenAudio) {
            selectToScreen(202);
        } else if (id == R.id.tvScreenRecord) {
            startActivity(ScreenRecordActivity.class);

        } else if (id == R.id.tvLinkPlay) {
            startActivity(LinkPlayActivity.class);

        } else if (id == R.id.tvLocalVideo) {
            // Uses the same type, 204, as the video screening button but with sIsScreen false, so
            // only the mode differs.
            FileSelectActivity.sType = 204;
            FileSelectActivity.sIsScreen = false;
            startActivity(FileSelectActivity.class);

        } else if (id == R.id.tvFormat) {
            // Every picker launch writes both statics first, so a value left by an earlier tap
            // never carries over.
            FileSelectActivity.sType = 205;
            FileSelectActivity.sIsScreen = false;
            startActivity(FileSelectActivity.class);
        }
    }

    /** Opens the picker in screen mode for sType (201 pictures, 202 audio, 204 videos). */
    private void selectToScreen(int sType) {
        FileSelectActivity.sType = sType;
        FileSelectActivity.sIsScreen = true;
        startActivity(FileSelectActivity.class);
    }
}
