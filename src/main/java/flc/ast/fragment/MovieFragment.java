/*
 * Fragment for a movie browsing page. It sends three tag-resource requests through StkResApi, for
 * the banner, a two-column hot grid and a horizontal recommended row, each parsed with
 * MovieDetailsBean as the extra data. Each callback fills its own view on success or shows the
 * message as a toast on failure. Item taps from both adapters arrive in onItemClickCallback, which
 * passes the chosen item to WebActivity through its static sBean. The title text opens search, and
 * the container opens browse records.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.indicator.CircleIndicator;

import flc.ast.activity.BrowseRecordActivity;
import flc.ast.activity.RankActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.WebActivity;
import flc.ast.adapter.HotAdapter;
import flc.ast.adapter.RecAdapter;
import flc.ast.bean.MovieDetailsBean;
import flc.ast.databinding.FragmentMovieBinding;

import java.util.HashMap;
import java.util.List;

import sqkj.futher.player.R;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBeanExtraData;

public class MovieFragment extends BaseNoModelFragment<FragmentMovieBinding> {

    /**
     * Adapters created in initView and filled by the request callbacks.
     */
    private RecAdapter mRecAdapter;
    private HotAdapter mHotAdapter;

    /**
     * Fetches the hot list with an empty parameter map and replaces the grid's contents on
     * success.
     */
    private void getHotApi() {
        StkResApi.getTagResourceListWithExtraData(this, "http://res.example/api/tag/getTagResourceList/fi5RhWWBt3O", new HashMap<>(), true, MovieDetailsBean.class, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                List<StkResBeanExtraData<MovieDetailsBean>> list = (List<StkResBeanExtraData<MovieDetailsBean>>) result;
                if (success) {
                    mHotAdapter.setList(list);
                } else {
                    ToastUtils.d(msg);
                }
            }
        });
    }

    /**
     * On success fills the row and, when names come back, sets the search hint to one of them. The
     * upper bound list.size() - 1 is the last valid index, e.g. 8 items give indexes 0 to 7.
     */
    private void getRecApi() {
        StkResApi.getTagResourceListWithExtraData(this, "http://res.example/api/tag/getTagResourceList/bhdaE99PKme", new HashMap<>(), true, MovieDetailsBean.class, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                List<StkResBeanExtraData<MovieDetailsBean>> list = (List<StkResBeanExtraData<MovieDetailsBean>>) result;
                if (success) {
                    mRecAdapter.setList(list);
                    // Show a random recommended title as the hint, when there is one
                    if (!list.isEmpty()) {
                        mDataBinding.tvTitle.setText(list.get(MathUtil.randomInt(0, list.size() - 1)).getName());
                    }
                } else {
                    ToastUtils.d(msg);
                }
            }
        });
    }

    /**
     * Sets up the banner only when the reply arrives: a new MovieBannerAdapter over the list, a
     * click listener holding this fragment, and a circle indicator that is white when selected and
     * semi-transparent white otherwise.
     */
    private void useBanner() {
        StkResApi.getTagResourceListWithExtraData(this, "http://res.example/api/tag/getTagResourceList/GfuDGQisZLz", new HashMap<>(), true, MovieDetailsBean.class, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                List<StkResBeanExtraData<MovieDetailsBean>> list = (List<StkResBeanExtraData<MovieDetailsBean>>) result;
                if (success) {
                    mDataBinding.banner
                        .setAdapter(new MovieBannerAdapter(MovieFragment.this, list))
                        .setOnBannerListener(new MovieBannerClickListener(MovieFragment.this))
                        .setIndicator(new CircleIndicator(mContext))
                        .setIndicatorSelectedColor(Color.WHITE)
                        .setIndicatorNormalColor(Color.parseColor("#80FFFFFF"));
                } else {
                    ToastUtils.d(msg);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Starts all three requests; each reply only touches its own view, so the order in which
        // they come back does not matter.
        useBanner();
        getHotApi();
        getRecApi();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rlContainer);
        mDataBinding.banner.addBannerLifecycleObserver(this);
        mDataBinding.rvSecond.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecAdapter = new RecAdapter();
        mDataBinding.rvSecond.setAdapter(mRecAdapter);
        // Both adapters report item taps to this fragment, where onItemClickCallback handles them.
        mRecAdapter.setOnItemClickListener(this);
        mDataBinding.rvFirst.setLayoutManager(new GridLayoutManager(mContext, 2));
        mHotAdapter = new HotAdapter();
        mDataBinding.rvFirst.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(this);
        // Tapping the title, which getRecApi may fill with a recommended name, opens search.
        mDataBinding.tvTitle.setOnClickListener(v -> startActivity(SearchActivity.class));
        mDataBinding.flContainer.setOnClickListener(v -> startActivity(BrowseRecordActivity.class));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The sixth hot item opens the ranking
        if (baseQuickAdapter instanceof HotAdapter && position == 5) {
            startActivity(RankActivity.class);
            return;
        }
        // Any other tapped item, from either list, is cast to StkResBeanExtraData and handed to
        // WebActivity through its static field before the screen starts.
        WebActivity.sBean = (StkResBeanExtraData) baseQuickAdapter.getItem(position);
        startActivity(WebActivity.class);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_movie;
    }
}
