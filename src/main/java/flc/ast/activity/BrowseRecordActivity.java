/*
 * Shows the stored browse records from SpListUtils in a RecyclerView and lets the user select
 * records in an edit mode and delete them. getData reloads from storage on every onResume and
 * always ends in initState, which leaves edit mode and clears every selection; changedState enters
 * edit mode. Selection is kept in each record's StkApiBean selected flag and mirrored in mSelList,
 * and mClickSelAll decides whether the select-all button selects or clears next. Outside edit
 * mode, a tap hands the record's bean to WebActivity through that class's static field.
 */
package flc.ast.activity;

import Jni.CollectionHelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.BrowseRecordAdapter;
import flc.ast.bean.BrowseRecordBean;
import flc.ast.databinding.ActivityBrowseRecordBinding;
import flc.ast.dialog.DelDialog;
import flc.ast.utils.SpListUtils;

import java.util.ArrayList;
import java.util.List;

import sqkj.futher.player.R;

public class BrowseRecordActivity extends BaseAc<ActivityBrowseRecordBinding> {
    private BrowseRecordAdapter mBrowseRecordAdapter;
    private List<BrowseRecordBean> mBrowseRecordBeanList;
    /**
     * True means the next tap on tvSelectorAll selects every record and the button reads
     * select_all; false means the next tap clears them and it reads deselect_all.
     */
    private boolean mClickSelAll;
    /**
     * Records currently flagged, kept in step by selectAll and item taps; deleteSelected reads the
     * flags rather than this list.
     */
    private List<BrowseRecordBean> mSelList;

    /**
     * Deletes every selected record, saves what is left, then reloads through getData, which also
     * leaves edit mode.
     */
    private void deleteSelected() {
        for (int i = 0; i < mBrowseRecordAdapter.getData().size(); i++) {
            if (mBrowseRecordAdapter.getData().get(i).getStkApiBean().isSelected()) {
                mBrowseRecordAdapter.removeAt(i);
                // Steps back because removeAt shifts later items down; with selected neighbours at
                // 0 and 1, skipping this would remove 0, move the old 1 to index 0 and never check
                // it.
                i--;
            }
        }
        // Saving before getData matters because getData reads the list back from storage, so the
        // reload shows what is left.
        SpListUtils.saveBrowseRecordList(mBrowseRecordAdapter.getData());
        getData();
    }

    /**
     * Enters edit mode; tvEdit's label becomes cancel, which onClickCallback later reads as the
     * mode. Flags need no reset here because every path out of edit mode passes through initState,
     * which cleared them.
     */
    private void changedState() {
        mDataBinding.llBottom.setVisibility(View.VISIBLE);
        mDataBinding.tvEdit.setText(getText(R.string.cancel));
        mBrowseRecordAdapter.selectMode = true;
        mBrowseRecordAdapter.notifyDataSetChanged();
        mSelList.clear();
    }

    /**
     * Reads the stored list; when it is empty, the list view is hidden and tvNoData is shown
     * instead.
     */
    private void getData() {
        mBrowseRecordBeanList = SpListUtils.getBrowseRecordList();
        if (CollectionHelper.isNotEmpty(mBrowseRecordBeanList)) {
            mBrowseRecordAdapter.setList(mBrowseRecordBeanList);
        } else {
            mDataBinding.rvBrowseRecord.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so each reload ends outside edit mode with nothing selected.
        initState();
    }

    /**
     * Returns true at the first flagged record; used to decide whether the delete dialog opens.
     */
    private boolean hasSelector() {
        for (BrowseRecordBean bean : mBrowseRecordAdapter.getData()) {
            if (bean.getStkApiBean().isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rescans after one tap changes a flag: any unselected record makes the button offer select
     * all, otherwise deselect all. With three records and two selected, mClickSelAll becomes true
     * and the label reads select_all.
     */
    private void hasSelectorAll() {
        boolean hasUnselected = false;

        for (BrowseRecordBean bean : mBrowseRecordAdapter.getData()) {
            if (!bean.getStkApiBean().isSelected()) {
                hasUnselected = true;
            }
        }

        if (hasUnselected) {
            mClickSelAll = true;
        } else {
            mClickSelAll = false;
        }
        mDataBinding.tvSelectorAll.setText(getText(mClickSelAll ? R.string.select_all : R.string.deselect_all));
    }

    private void initState() {
        mDataBinding.llBottom.setVisibility(View.GONE);
        mDataBinding.tvEdit.setText(getText(R.string.edit));
        // Clears flags and mSelList before mClickSelAll is reset to match the select_all label.
        selectAll(false);
        mClickSelAll = true;
        mDataBinding.tvSelectorAll.setText(getText(R.string.select_all));
        mBrowseRecordAdapter.selectMode = false;
        mBrowseRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Adds to or removes from mSelList only records whose flag actually changes, so repeated calls
     * never add duplicates; with no data it returns at once without a redraw.
     */
    private void selectAll(boolean select) {
        if (CollectionHelper.isEmpty(mBrowseRecordAdapter.getData())) {
            return;
        }
        for (BrowseRecordBean bean : mBrowseRecordAdapter.getData()) {
            if (select) {
                if (!bean.getStkApiBean().isSelected()) {
                    bean.getStkApiBean().setSelected(true);
                    mSelList.add(bean);
                }
            } else {
                if (bean.getStkApiBean().isSelected()) {
                    bean.getStkApiBean().setSelected(false);
                    mSelList.remove(bean);
                }
            }
        }
        mBrowseRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_browse_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // Starts empty; records only arrive when onResume calls getData.
        mBrowseRecordBeanList = new ArrayList<>();
        mSelList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvSelectorAll.setOnClickListener(this);
        mDataBinding.tvDel.setOnClickListener(this);
        mDataBinding.rvBrowseRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mBrowseRecordAdapter = new BrowseRecordAdapter();
        mDataBinding.rvBrowseRecord.setAdapter(mBrowseRecordAdapter);
        mBrowseRecordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Back is handled here; every other id goes to the base class's onClick.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvEdit:

                // With an empty list, edit mode can't be toggled and only a toast shows.
                if (!CollectionHelper.isNotEmpty(mBrowseRecordAdapter.getData())) {
                    ToastUtils.c(R.string.no_data_modify_text);
                    return;
                }

                // The label stands in for the mode: while it reads edit, the screen is not in edit
                // mode, so this tap enters it, and any other label leaves it.
                if (mDataBinding.tvEdit.getText().toString().equals(getText(R.string.edit))) {
                    changedState();
                } else {
                    initState();
                }
                break;
            case R.id.tvSelectorAll:
                // Flips the flag first, then applies the matching selection, so the label set
                // below names the next action.
                if (mClickSelAll) {
                    mClickSelAll = false;
                    selectAll(true);
                } else {
                    mClickSelAll = true;
                    selectAll(false);
                }
                mDataBinding.tvSelectorAll.setText(getText(mClickSelAll ? R.string.select_all : R.string.deselect_all));
                break;
            case R.id.tvDel:
                // Confirmation is asked only when at least one record is flagged, and deletion
                // runs only from the dialog's confirm callback.
                if (hasSelector()) {
                    DelDialog delDialog = new DelDialog(mContext);
                    delDialog.setDel(true);
                    delDialog.setListener(new DelDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            deleteSelected();
                        }
                    });
                    delDialog.show();
                } else {
                    ToastUtils.d(getString(R.string.no_data_modify_text));
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
        // In edit mode a tap toggles that record's flag, updates mSelList without duplicates, then
        // refreshes the select-all label.
        if (mBrowseRecordAdapter.selectMode) {
            BrowseRecordBean bean = mBrowseRecordAdapter.getItem(position);
            bean.getStkApiBean().setSelected(!bean.getStkApiBean().isSelected());
            mBrowseRecordAdapter.notifyDataSetChanged();
            if (bean.getStkApiBean().isSelected()) {
                if (!mSelList.contains(bean)) {
                    mSelList.add(bean);
                }
            } else {
                if (mSelList.contains(bean)) {
                    mSelList.remove(bean);
                }
            }
            hasSelectorAll();
        } else {
            // WebActivity reads the bean from a static field, so it has to be set before the
            // activity starts.
            WebActivity.sBean = mBrowseRecordAdapter.getItem(position).getStkApiBean();
            startActivity(WebActivity.class);
        }
    }

    @Override
    public void onResume() {
        // Reloads on every return to this screen, for example back from WebActivity, which also
        // resets it to non-edit mode.
        super.onResume();
        getData();
    }

}
