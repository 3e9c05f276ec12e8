/*
 * Shows a bottom dialog that searches for cast devices through a supplied manager, lists them, and
 * connects or disconnects when an item's selector is tapped. initView wires the buttons and list
 * and installs a callback object on the manager. It then either shows the device that is already
 * connected or starts browsing with a counter that ticks each second. The callbacks switch the
 * view between the searching, failed and listed states and keep mCurrentName in step with the
 * adapter's highlighted name. setCastScreenManager must be called before initView runs, because
 * initView uses the manager without a null check.
 */
package flc.ast.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.stark.cast.screen.a;

import flc.ast.adapter.DeviceAdapter;
import flc.ast.databinding.DialogConnectBinding;

import java.util.ArrayList;
import java.util.List;

import sqkj.futher.player.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 投屏选择弹窗
 */
public class ConnectDialog extends BaseSmartDialog<DialogConnectBinding> {

    /**
     * Its field c is read as the connected device, a_4 receives the connect, disconnect and browse
     * calls, and f is the callback target set in initView.
     */
    private a mCastScreenManager;
    private ConnectListener listener;

    /**
     * Name of the device last tapped to connect or found connected; an empty string means none.
     * Items are matched by name, so two devices with the same name count as one.
     */
    private String mCurrentName;

    private Handler mHandler;
    private int mRecordTime;


    private DeviceAdapter mDeviceAdapter;


    public ConnectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_connect;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mCurrentName = "";
        mHandler = new Handler();

        mDataBinding.tvCancel.setOnClickListener(v -> {
            closeAndNotify(v);
        });
        // Confirm only simulates a click on cancel, so both buttons dismiss the dialog and notify
        // the listener in the same way.
        mDataBinding.tvConfirm.setOnClickListener(v -> {
            performCancelClick(v);
        });

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDeviceAdapter = new DeviceAdapter();
        mDataBinding.rvList.setAdapter(mDeviceAdapter);
        mDeviceAdapter.addChildClickViewIds(R.id.ivSelector);
        mDeviceAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            LelinkServiceInfo item = mDeviceAdapter.getItem(position);
            // Tapping the current device disconnects whatever the manager reports as connected.
            // Tapping another device connects it and records its name at once, while the highlight
            // waits for the connect callback.
            if (item.getName().equals(mCurrentName)) {
                LelinkServiceInfo connectedInfo = mCastScreenManager.c;
                if (connectedInfo != null) {
                    mCastScreenManager.a_4.disconnect(connectedInfo);
                }
            } else {
                mCastScreenManager.a_4.connect(item);
                mCurrentName = item.getName();
            }
        });

        // Callback a handles browse results: type 1 shows the list, type 3 reports a timeout, and
        // -1 or -2 report an authentication failure; other types are ignored. Status 1 stops the
        // counter but keeps tvSearch visible, so the message replaces the counter text.
        mCastScreenManager.f = new a.c() {
            @Override
            public void a(int type, List<LelinkServiceInfo> data) {
                if (type == 1) {
                    setStatus(2);
                    mDeviceAdapter.setList(data);
                } else if (type == 3) {
                    setStatus(1);
                    mDataBinding.tvSearch.setText("搜索超时!!!");
                } else if (type == -2 || type == -1) {
                    setStatus(1);
                    mDataBinding.tvSearch.setText("认证失败!!!");
                }
            }

            @Override
            public void b(LelinkServiceInfo info, int pType) {
                String typeDes;
                // Maps the protocol type to a label; for example, pType 3 gives the DLNA label and
                // any value not listed gives the unknown label.
                switch (pType) {
                    case 3:
                        typeDes = "DLNA 协议";
                        break;
                    case 4:
                        typeDes = "IM协议";
                        break;
                    case 1:
                        typeDes = "乐联协议";
                        break;
                    default:
                        typeDes = "未知协议";
                        break;
                }
                ToastUtils.b("已连接设备" + info.getName() + ",连接协议为：" + typeDes);
                mDeviceAdapter.selectedName = mCurrentName;
                mDeviceAdapter.notifyDataSetChanged();
            }

            @Override
            public void c(LelinkServiceInfo serviceInfo, int pStatus, int errorCode) {
                // The disconnect text is the default, and status and error pairs refine it. For
                // example, status 210010 is not matched, while status 212010 with an error other
                // than 212018 gives the connection-failed text. Every path then clears the
                // highlight and mCurrentName, so the next tap on any item tries a new connection.
                String msg = "已断开设备" + serviceInfo.getName();
                // status and error codes reported by the cast SDK
                if (pStatus == 212012) {
                    msg = serviceInfo.getName() + "等待用户确认";
                } else if (pStatus == 212000) {
                    if (errorCode == 212013) {
                        msg = serviceInfo.getName() + "连接被拒绝";
                    } else if (errorCode == 212014) {
                        msg = serviceInfo.getName() + "防骚扰响应超时";
                    } else if (errorCode == 212015) {
                        msg = serviceInfo.getName() + "已被加入投屏黑名单";
                    } else {
                        msg = serviceInfo.getName() + "连接断开";
                    }
                } else if (pStatus == 212010) {
                    if (errorCode == 212018) {
                        msg = serviceInfo.getName() + "不在线";
                    } else {
                        msg = serviceInfo.getName() + "连接失败";
                    }
                }
                mDeviceAdapter.selectedName = "";
                mCurrentName = "";
                mDeviceAdapter.notifyDataSetChanged();

                ToastUtils.b(msg);
            }
        };

        // When a device is already connected, only that device is listed and highlighted and no
        // browse starts. Otherwise the searching state starts the counter before browsing begins.
        if (mCastScreenManager.c()) {
            setStatus(2);
            List<LelinkServiceInfo> data = new ArrayList<>();
            data.add(mCastScreenManager.c);
            mCurrentName = mCastScreenManager.c.getName();

            mDeviceAdapter.selectedName = mCurrentName;
            mDeviceAdapter.notifyDataSetChanged();
            mDeviceAdapter.setList(data);
        } else {
            setStatus(0);
            mCastScreenManager.a_4.startBrowse();
        }
    }

    /**
     * 0 shows the searching text and starts the counter, 1 only stops the counter, and 2 swaps to
     * the list and stops it. Other values do nothing.
     */
    private void setStatus(int pStatus) {
        switch (pStatus) {
            case 0:
                mDataBinding.tvSearch.setVisibility(View.VISIBLE);
                mDataBinding.rvList.setVisibility(View.GONE);
                startRecordTime();
                break;
            case 1:
                stopRecordTime();
                break;
            case 2:
                mDataBinding.tvSearch.setVisibility(View.GONE);
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                stopRecordTime();
                break;
        }

    }

    /**
     * Resets the count and posts the tick at once, so the text reads (1s) immediately and then
     * advances each second.
     */
    private void startRecordTime() {
        mRecordTime = 0;
        mHandler.post(mUpdateRecordTimeTask);
    }

    /**
     * Removing the callbacks cancels the pending repost, which ends the self-rescheduling loop.
     */
    private void stopRecordTime() {
        mRecordTime = 0;
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    /**
     * Each run increments the count, rewrites tvSearch and reposts itself 1000 ms later. After
     * three runs the text ends with (3s) ...
     */
    private final Runnable mUpdateRecordTimeTask = new Runnable() {
        @Override
        public void run() {
            mRecordTime++;
            mDataBinding.tvSearch.setText(getContext().getString(R.string.searching) + " (" + mRecordTime + "s) ...");
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Closing the dialog ends the search counter too.
        stopRecordTime();
    }

    private void closeAndNotify(View v) {
        dismiss();
        if (listener != null) {
            listener.onClose(this);
        }
    }

    private void performCancelClick(View v) {
        mDataBinding.tvCancel.performClick();
    }

    public void setListener(ConnectListener listener) {
        this.listener = listener;
    }

    public void setCastScreenManager(a castScreenManager) {
        this.mCastScreenManager = castScreenManager;
    }

    public interface ConnectListener {
        void onClose(ConnectDialog connectDialog);
    }
}
