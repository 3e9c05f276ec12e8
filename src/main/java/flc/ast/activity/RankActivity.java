/*
 * Loads a paged list of MovieDetailsBean items from a remote tag resource into a list inside a
 * pull-to-refresh layout. The shared page field drives every request: refresh resets it to 1 and
 * load-more raises it by one. getData's callback then replaces or appends rows depending on that
 * field. initData wires the layout and starts the first refresh itself, which calls getData.
 * Tapping a row hands that item to WebActivity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.b;

import flc.ast.BaseAc;
import flc.ast.adapter.RankAdapter;
import flc.ast.bean.MovieDetailsBean;
import flc.ast.databinding.ActivityRankBinding;

import java.util.List;

import sqkj.futher.player.R;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.FastClickUtil;

public class RankActivity extends BaseAc<ActivityRankBinding> {

    private RankAdapter mRankAdapter;
    /**
     * Starts at 0 and is only used after the refresh listener sets it to 1. getData reads it both
     * for the request and again when the result arrives.
     */
    public int page;

    public final void getData() {
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object dataObj) {
                // The cast happens before success is checked; on failure the list is not used and
                // only msg is shown.
                List dataList = (List) dataObj;
                if (success) {
                    // Page 1 replaces the adapter contents and later pages append, so a refresh
                    // discards every row loaded before it.
                    if (page == 1) {
                        mRankAdapter.setList(dataList);
                        mDataBinding.freshLayout.j();
                    } else {
                        mRankAdapter.addData(dataList);
                        mDataBinding.freshLayout.h();
                    }
                } else {
                    // A failed load-more steps page back, so the next load-more asks for the
                    // page that failed again.
                    if (page == 1) {
                        mDataBinding.freshLayout.j();
                    } else {
                        page -= 1;
                        mDataBinding.freshLayout.h();
                    }
                    ToastUtils.d(msg);
                }
            }
        };

        StkResApi.getTagResourceListWithExtraData(this, "http://api.example/api/tag/getTagResourceList/cpbhElr0Def",
            StkResApi.createParamMap(page, 10), true, MovieDetailsBean.class, resultCallback);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_rank;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRankAdapter = new RankAdapter();
        mDataBinding.rvList.setAdapter(mRankAdapter);

        mRankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passed through a static field set before the start.
                WebActivity.sBean = mRankAdapter.getItem(position);
                startActivity(WebActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.freshLayout.t(new b(mContext));
        mDataBinding.freshLayout.s(new com.scwang.smartrefresh.layout.footer.b(mContext));
        com.scwang.smartrefresh.layout.listener.b refreshLoadMoreListener = new com.scwang.smartrefresh.layout.listener.b() {
            @Override
            public void onLoadmore(com.scwang.smartrefresh.layout.api.a refreshLayout) {
                page += 1;
                getData();
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.a refreshLayout) {
                page = 1;
                getData();
            }
        };
        mDataBinding.freshLayout.a0 = refreshLoadMoreListener;
        mDataBinding.freshLayout.b0 = refreshLoadMoreListener;
        // B becomes true when it already was or when U is false, so this line can only switch it
        // on, never off.
        mDataBinding.freshLayout.B = mDataBinding.freshLayout.B || !mDataBinding.freshLayout.U;

        // start the first refresh with the header pulled open
        SmartRefreshLayout refreshLayout = mDataBinding.freshLayout;
        // The first refresh is posted 400 ms later unless C0 is set, in which case the task runs
        // at once on this thread.
        int delay = refreshLayout.C0 ? 0 : 400;
        int duration = refreshLayout.f;
        int headerHeight = refreshLayout.h0;
        // The header height cancels out. With h0 = 200 and n0 = 1 the value is (0.5 + 0.5) * 200 /
        // 200 = 1.0. When h0 is 0 the divisor falls back to 1 and the product is 0, so the value
        // is 0.
        float dragRate = (refreshLayout.n0 / 2.0F + 0.5F) * headerHeight * 1.0F / (headerHeight != 0 ? headerHeight : 1);
        // The task is only created when the state is None and m(A) returns true, so nothing is
        // scheduled if the layout is already in another state.
        if (refreshLayout.x0 == RefreshState.None && refreshLayout.m(refreshLayout.A)) {
            com.scwang.smartrefresh.layout.a refreshTask = new com.scwang.smartrefresh.layout.a(refreshLayout, dragRate, duration, false);
            refreshLayout.setViceState(RefreshState.Refreshing);
            if (delay > 0) {
                refreshLayout.v0.postDelayed(refreshTask, delay);
            } else {
                refreshTask.run();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before any id check, so back is throttled along with
        // every click the base class handles.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
