/*
 * Shows the stored play links in a list, lets the user type or pick a link and opens it in
 * VideoPlayActivity, and can wipe the stored list. getData reads the saved list and switches
 * between the list and the no-data text. It runs at start and again whenever a started activity
 * returns RESULT_OK. Picking a row copies its link into the input box, so search works from the
 * box alone.
 */
package flc.ast.activity;

import Jni.CollectionHelper;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.BaseAc;
import flc.ast.adapter.LinkAdapter;
import flc.ast.databinding.ActivityLinkPlayBinding;
import flc.ast.dialog.DelDialog;
import flc.ast.utils.SpListUtils;

import java.util.List;

import sqkj.futher.player.R;

public class LinkPlayActivity extends BaseAc<ActivityLinkPlayBinding> {

    private LinkAdapter mLinkAdapter;

    /**
     * Only the non-empty branch touches the adapter. A null or empty list just swaps visibility,
     * so rows set earlier stay in the adapter while hidden.
     */
    private void getData() {
        List<String> linkList = SpListUtils.getLinkPlayList();
        if (linkList != null && linkList.size() > 0) {
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setVisibility(View.INVISIBLE);
            mLinkAdapter.setList(linkList);
        } else {
            mDataBinding.rvList.setVisibility(View.INVISIBLE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_link_play;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        getStartEvent5(mDataBinding.event5Layout);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.tvClear.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mLinkAdapter = new LinkAdapter();
        mDataBinding.rvList.setAdapter(mLinkAdapter);

        mLinkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mDataBinding.etLink.setText(mLinkAdapter.getItem(position));
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any result with RESULT_OK reloads the list,
        // including a return from the 200 request started by search.
        if (resultCode == RESULT_OK) {
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        // Back is handled here directly; every other click, search and clear included, is passed
        // to the base class.
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivSearch) {
            // The text is trimmed first, so a box holding only spaces counts as empty and only
            // shows the tip.
            String link = mDataBinding.etLink.getText().toString().trim();
            if (TextUtils.isEmpty(link)) {
                ToastUtils.d(getText(R.string.empty_link_tip));
                return;
            }
            // The link reaches VideoPlayActivity through a static field, so it must be set before
            // the activity starts.
            VideoPlayActivity.videoPlayUrl = link;
            startActivityForResult(new Intent(mContext, VideoPlayActivity.class), 200);
        } else if (viewId == R.id.tvClear) {
            // The confirm dialog is only shown when something is stored; with nothing stored, only
            // a tip is shown.
            if (CollectionHelper.isEmpty(SpListUtils.getLinkPlayList())) {
                ToastUtils.d(getText(R.string.no_data_modify_text));
                return;
            }
            DelDialog dialog = new DelDialog(mContext);
            dialog.setDel(false);
            dialog.setListener(new DelDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Only the stored key and the view visibility change here. The adapter keeps
                    // its items until getData runs again.
                    SpListUtils.sp.a.edit().remove("key_link_play_list").apply();
                    mDataBinding.rvList.setVisibility(View.INVISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            });
            dialog.show();
        }
    }
}
