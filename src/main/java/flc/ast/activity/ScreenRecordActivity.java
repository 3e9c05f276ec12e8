/*
 * Shows three tabs of recordings (video, photo and audio strings) in a ViewPager2, each page a
 * RecordFragment built for its position. The adapter keeps every fragment it creates in
 * mRecordFragmentList, and the delete dialog's callback looks up the fragment for the current tab
 * by index to reload its data. The titles array sets both the tab labels and the page count. Back
 * clicks pass through the fast-click check, while the delete button opens its dialog directly.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.f0;
import com.blankj.utilcode.util.s;
import com.blankj.utilcode.util.u;
import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityScreenRecordBinding;
import flc.ast.dialog.DelDialog;
import flc.ast.fragment.RecordFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sqkj.futher.player.R;

import stark.common.basic.utils.FastClickUtil;

public class ScreenRecordActivity extends BaseAc<ActivityScreenRecordBinding> {

    /**
     * Filled by createFragment in the order pages are created; the delete callback reads it with
     * the current tab index.
     */
    private List<RecordFragment> mRecordFragmentList;

    @Override
    public int onCreate() {
        return R.layout.activity_screen_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        getStartEvent5(mDataBinding.event5Layout);
        mRecordFragmentList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        // Delete goes straight to showDeleteDialog rather than through onClick, so FastClickUtil
        // does not filter it.
        mDataBinding.ivDel.setOnClickListener(v -> showDeleteDialog(v));
        String[] titles = {getString(R.string.select_tab_video),
                getString(R.string.select_tab_photo),
                getString(R.string.audio)
        };
        // The page count comes from titles.length, which is 3, so positions 0 to 2 line up with
        // the three folders used in showDeleteDialog.
        mDataBinding.viewPager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                RecordFragment recordFragment = RecordFragment.newInstance(position);
                mRecordFragmentList.add(recordFragment);
                return recordFragment;
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // The mediator labels each tab from titles at the same position; attach comes after
        // setAdapter because TabLayoutMediator needs the adapter already set.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager2, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // A click that FastClickUtil counts as too fast is dropped; only ivBack is handled here,
        // and other ids go to the base class.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    private void showDeleteDialog(View v) {
        DelDialog dialog = new DelDialog(mContext);
        dialog.setDel(true);
        dialog.setListener(() -> {
            File parentFile;
            // The tab index picks the folder under f0.c(): 0 is screen_video_record, 1 is
            // screen_pic_record and 2 is screen_audio_record; any other index ends the callback
            // without work.
            int currentItem = mDataBinding.viewPager2.getCurrentItem();
            if (currentItem == 0) {
                parentFile = u.m(f0.c() + "/screen_video_record");
            } else if (currentItem == 1) {
                parentFile = u.m(f0.c() + "/screen_pic_record");
            } else if (currentItem == 2) {
                parentFile = u.m(f0.c() + "/screen_audio_record");
            } else {
                return;
            }
            u.k(parentFile, new s());
            // Reloads the data of the tab whose folder was just handled, with that tab's loader.
            RecordFragment fragment = mRecordFragmentList.get(currentItem);
            if (currentItem == 2) {
                fragment.getAudioData();
            } else {
                fragment.getMediaInfoData();
            }
        });
        dialog.show();
    }

}
