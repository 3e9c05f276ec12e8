/*
 * Fragment showing two lists: a horizontal row of saved prompter lines read from TaiciDbHelper,
 * with a sample line always put first, and a two-column grid of recorded pieces read from
 * SpListUtils. Starting a line asks for camera and audio through StkPermissionHelper, then goes
 * through getDialogPermission before opening StartTeleActivity with request code 201. Creating or
 * editing a line opens CreateLineActivity with code 200, and onActivityResult reloads the matching
 * list on RESULT_OK. Data reaches the other screens through static fields such as
 * StartTeleActivity.sBean and PlayActivity's fields, set just before each start. initView builds
 * the adapters and both bottom dialogs that every click handler relies on.
 */
package flc.ast.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.g0;
import com.blankj.utilcode.util.h0;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.teleprompter.lib.db.TaiciBean;
import com.stark.teleprompter.lib.db.TaiciDbHelper;

import flc.ast.activity.CreateLineActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.StartTeleActivity;
import flc.ast.adapter.IntoPiecesAdapter;
import flc.ast.adapter.LineAdapter;
import flc.ast.bean.IntoPiecesBean;
import flc.ast.databinding.FragmentLineBinding;
import flc.ast.dialog.DelDialog;
import flc.ast.dialog.EditDialog;
import flc.ast.utils.SpListUtils;

import java.util.ArrayList;
import java.util.List;

import sqkj.futher.player.R;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class LineFragment extends BaseNoModelFragment<FragmentLineBinding> {

    /**
     * Adapter for the horizontal line row; its item 0 is the sample line added in getLineList, not
     * a database row.
     */
    public LineAdapter mLineAdapter;
    List<TaiciBean> mTaiciDelList;
    private IntoPiecesAdapter mIntoPiecesAdapter;
    /**
     * Bottom options dialog, built once in initView by moreDialog and reused for every piece;
     * gotoPlay dismisses it together with the speed dialog.
     */
    private Dialog myMoreDialog;
    private Dialog mySpeedDialog;
    /**
     * Piece whose edit icon was tapped last; the options dialog, the speed choices and the delete
     * confirmation all act on it.
     */
    private IntoPiecesBean mIntoPiecesBean;
    /**
     * Grid position of the piece marked playing, so that starting another piece can clear it
     * first; starts at 0 and is reset to 0 after a delete.
     */
    private int oldPlayPos = 0;

    /**
     * Ends by putting the chosen line into StartTeleActivity.sBean and starting that screen with
     * request code 201. On API 23 and above, when g0.f() returns false, a prompt dialog comes
     * first and the screen can only open from its right button. Otherwise, or below API 23, it
     * opens at once.
     */
    private void getDialogPermission(TaiciBean bean) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!g0.f()) {
                GeneralEvtDialog generalEvtDialog = new GeneralEvtDialog.Builder(mActivity)
                    .title(ResUtil.getStr(stark.common.api.R.string.common_prompt))
                    .content(getString(R.string.get_permission_tip))
                    .rightBtnText(ResUtil.getStr(stark.common.api.R.string.common_apply))
                    .leftBtnText(ResUtil.getStr(stark.common.api.R.string.common_refuse))
                    .rightBtnTextColor(Color.parseColor("#0000FF"))
                    .rightBtnListener(v -> {
                        // Callback for the right button: onGranted opens the prompter the same way
                        // as the direct branches below, and onDenied shows a toast instead.
                        g0.c callback = new g0.c() {
                            @Override
                            public void onGranted() {
                                StartTeleActivity.sBean = bean;
                                startActivityForResult(new Intent(mContext, StartTeleActivity.class), 201);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.d(getText(R.string.permission_no_granted));
                            }
                        };
                        // Request through the utility's transparent activity while the permission is missing
                        if (g0.f()) {
                            callback.onGranted();
                        } else {
                            g0.l = callback;
                            UtilsTransActivity.start(new h0(3), g0.b.b_3);
                        }
                    }).build();
                generalEvtDialog.show();
            } else {
                StartTeleActivity.sBean = bean;
                startActivityForResult(new Intent(mContext, StartTeleActivity.class), 201);
            }
        } else {
            StartTeleActivity.sBean = bean;
            startActivityForResult(new Intent(mContext, StartTeleActivity.class), 201);
        }
    }

    /**
     * A list that fails Jni.CollectionHelper.isNotEmpty hides the grid and shows the empty-state text; the
     * adapter is then left holding whatever it held before.
     */
    private void getIntoPiecesList() {
        List<IntoPiecesBean> intoPiecesList = SpListUtils.getIntoPiecesList();
        if (Jni.CollectionHelper.isNotEmpty(intoPiecesList)) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setVisibility(View.GONE);
            // setList replaces the grid contents with the freshly read list; the delete
            // confirmation relies on this reload to refresh the grid.
            mIntoPiecesAdapter.setList(intoPiecesList);
        } else {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Observes the database's line list and, on each change, builds a new sample line from two
     * string resources, with id 0 and marked selected, before handing the list to the adapter. The
     * item-click handler treats position 0 as this sample and opens it in the editor.
     */
    private void getLineList() {
        TaiciDbHelper.getTaiciBeans().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                List<TaiciBean> list = (List<TaiciBean>) o;
                TaiciBean sampleLine = new TaiciBean(0L, getString(R.string.line1), getString(R.string.line2)
                );
                sampleLine.setSelected(true);
                // Inserting at index 0 shifts every database line one place right, so adapter
                // position n holds the observed list's item n - 1.
                list.add(0, sampleLine);
                mLineAdapter.setList(list);
            }
        });
    }

    /**
     * Requests camera and audio recording together and continues to getDialogPermission only from
     * onGranted; no other callback is overridden here, so this fragment does nothing further on
     * refusal.
     */
    private void getPermission(TaiciBean bean) {
        StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .reqPermissionDesc(getString(R.string.permission_shoot_video))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getDialogPermission(bean);

                }
            })
            .request();
    }

    /**
     * Closes both bottom dialogs and passes the mute flag, the speed, and the selected piece's
     * content and video path to PlayActivity through its static fields before starting it.
     * mIntoPiecesBean must already be set; the grid's edit-icon tap sets it before showing the
     * options dialog.
     */
    private void gotoPlay(boolean isMute, float speed) {
        myMoreDialog.dismiss();
        mySpeedDialog.dismiss();
        PlayActivity.isMute = isMute;
        PlayActivity.speed = speed;
        PlayActivity.content = mIntoPiecesBean.content;
        PlayActivity.videoPath = mIntoPiecesBean.videoPath;
        startActivity(PlayActivity.class);
    }

    /**
     * Builds the options dialog once. Its window sits at the bottom, lifted 80 px from the edge,
     * and its four options are handled in onClickCallback.
     */
    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(inflate);
        myMoreDialog.setCancelable(true);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen, truncated to int: a 1080 px wide screen gives 972 px.
        params.width = (int) (dm.widthPixels * 0.9);
        params.y = 80;
        window.setAttributes(params);
        TextView tvDialogMoreFull = inflate.findViewById(R.id.tvDialogMoreFull);
        TextView tvDialogMoreMute = inflate.findViewById(R.id.tvDialogMoreMute);
        TextView tvDialogMoreSpeed = inflate.findViewById(R.id.tvDialogMoreSpeed);
        TextView tvDialogMoreDelete = inflate.findViewById(R.id.tvDialogMoreDelete);
        // The fragment itself is the listener for all four options; onClickCallback switches on
        // their ids.
        tvDialogMoreFull.setOnClickListener(this);
        tvDialogMoreMute.setOnClickListener(this);
        tvDialogMoreSpeed.setOnClickListener(this);
        tvDialogMoreDelete.setOnClickListener(this);
    }

    /**
     * Same window setup as moreDialog. Each of the seven rates, 0.5x to 2x, leads in
     * onClickCallback to gotoPlay with sound on.
     */
    private void speedDialog() {
        mySpeedDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_speed, null);
        mySpeedDialog.setContentView(inflate);
        mySpeedDialog.setCancelable(true);
        Window window = mySpeedDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        params.y = 80;
        window.setAttributes(params);
        TextView tvDialogSpeed05 = inflate.findViewById(R.id.tvDialogSpeed05);
        TextView tvDialogSpeed075 = inflate.findViewById(R.id.tvDialogSpeed075);
        TextView tvDialogSpeed1 = inflate.findViewById(R.id.tvDialogSpeed1);
        TextView tvDialogSpeed125 = inflate.findViewById(R.id.tvDialogSpeed125);
        TextView tvDialogSpeed15 = inflate.findViewById(R.id.tvDialogSpeed15);
        TextView tvDialogSpeed175 = inflate.findViewById(R.id.tvDialogSpeed175);
        TextView tvDialogSpeed2 = inflate.findViewById(R.id.tvDialogSpeed2);
        tvDialogSpeed05.setOnClickListener(this);
        tvDialogSpeed075.setOnClickListener(this);
        tvDialogSpeed1.setOnClickListener(this);
        tvDialogSpeed125.setOnClickListener(this);
        tvDialogSpeed15.setOnClickListener(this);
        tvDialogSpeed175.setOnClickListener(this);
        tvDialogSpeed2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Loads the line row from the database and the piece grid from the stored list.
        getLineList();
        getIntoPiecesList();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5);
        mDataBinding.ivCreateLine.setOnClickListener(v -> {
            // sBean is static, so it is cleared here to keep a line from an earlier edit from
            // being passed to the editor when creating a new one.
            CreateLineActivity.sBean = null;
            startActivityForResult(new Intent(mContext, CreateLineActivity.class), 200);
        });
        mTaiciDelList = new ArrayList<>();
        mDataBinding.rvLine.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mLineAdapter = new LineAdapter();
        mDataBinding.rvLine.setAdapter(mLineAdapter);
        // Only taps on the edit and start icons reach the child-click listener below.
        mLineAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivStart);
        mLineAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ivEdit) {
                    EditDialog editDialog = new EditDialog(mContext);
                    editDialog.setListener(new EditDialog.OnEditListener() {
                        @Override
                        public void onEditClick(EditDialog dialog) {
                            // position is the one captured when the icon was tapped; the item is
                            // looked up only when the dialog button is pressed.
                            CreateLineActivity.sBean = mLineAdapter.getItem(position);
                            startActivityForResult(new Intent(mContext, CreateLineActivity.class), 200);
                        }

                        @Override
                        public void onDeleteClick(EditDialog dialog) {
                            TaiciBean bean = mLineAdapter.getItem(position);
                            // The line is deleted from the database and removed from the adapter
                            // directly, without reloading the list.
                            TaiciDbHelper.delete(bean);
                            mLineAdapter.remove(bean);
                        }
                    });
                    editDialog.show();
                } else if (view.getId() == R.id.ivStart) {
                    // The start icon begins the permission chain that ends in StartTeleActivity.
                    getPermission(mLineAdapter.getItem(position));
                }
            }
        });
        mLineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Only the first row, the sample line, opens the editor on a plain tap; other rows
                // react only to their icons.
                if (position == 0) {
                    CreateLineActivity.sBean = mLineAdapter.getItem(position);
                    startActivityForResult(new Intent(mContext, CreateLineActivity.class), 200);
                }
            }
        });
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mIntoPiecesAdapter = new IntoPiecesAdapter();
        mDataBinding.rvList.setAdapter(mIntoPiecesAdapter);
        mIntoPiecesAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivPlay);
        mIntoPiecesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                IntoPiecesBean bean = mIntoPiecesAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ivEdit:
                        // The piece is remembered before the options dialog shows, so that the
                        // options know which piece to act on.
                        mIntoPiecesBean = bean;
                        myMoreDialog.show();
                        break;
                    case R.id.ivPlay:
                        // Only one item plays at a time: stop the previous one first
                        if (bean.playing) {
                            // Tapping the playing piece again just stops it; oldPlayPos keeps
                            // pointing at it.
                            bean.playing = false;
                        } else {
                            // Example: piece 2 playing, tap piece 4. Piece 2 is cleared and
                            // redrawn, oldPlayPos becomes 4, and piece 4 is marked playing and
                            // redrawn below.
                            IntoPiecesBean itemBean = mIntoPiecesAdapter.getItem(oldPlayPos);
                            itemBean.playing = false;
                            mIntoPiecesAdapter.notifyItemChanged(oldPlayPos);
                            oldPlayPos = position;
                            bean.playing = true;
                        }
                        mIntoPiecesAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
        moreDialog();
        speedDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, so neither list is reloaded.
        if (resultCode == Activity.RESULT_OK) {
            // 200 comes back from the line editor, 201 from the prompter screen
            if (requestCode == 200) {
                getLineList();
            } else if (requestCode == 201) {
                getIntoPiecesList();
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Handles clicks from both bottom dialogs. Full plays at 1x with sound and Mute at 1x
        // without. Speed swaps the options dialog for the speed dialog, and Delete asks for
        // confirmation first.
        switch (v.getId()) {
            case R.id.tvDialogMoreFull:
                gotoPlay(false, 1.0f);
                break;
            case R.id.tvDialogMoreMute:
                gotoPlay(true, 1.0f);
                break;
            case R.id.tvDialogMoreSpeed:
                myMoreDialog.dismiss();
                mySpeedDialog.show();
                break;
            case R.id.tvDialogMoreDelete:
                myMoreDialog.dismiss();
                DelDialog delDialog = new DelDialog(mContext);
                delDialog.setDel(true);
                delDialog.setListener(new DelDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // On confirm the piece leaves the adapter, the remaining list is saved and
                        // then read back, so an empty result switches to the empty-state view.
                        // oldPlayPos returns to 0 because positions after the removed piece have
                        // shifted.
                        mIntoPiecesAdapter.remove(mIntoPiecesBean);
                        oldPlayPos = 0;
                        SpListUtils.saveIntoPiecesList(mIntoPiecesAdapter.getData());
                        getIntoPiecesList();
                    }
                });
                delDialog.show();
                break;
            case R.id.tvDialogSpeed05:
                gotoPlay(false, 0.5f);
                break;
            case R.id.tvDialogSpeed075:
                gotoPlay(false, 0.75f);
                break;
            case R.id.tvDialogSpeed1:
                gotoPlay(false, 1f);
                break;
            case R.id.tvDialogSpeed125:
                gotoPlay(false, 1.25f);
                break;
            case R.id.tvDialogSpeed15:
                gotoPlay(false, 1.5f);
                break;
            case R.id.tvDialogSpeed175:
                gotoPlay(false, 1.75f);
                break;
            case R.id.tvDialogSpeed2:
                gotoPlay(false, 2f);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public int onCreate() {
        // Layout resource inflated for this fragment's binding.
        return R.layout.fragment_line;
    }
}
