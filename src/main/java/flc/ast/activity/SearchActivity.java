/*
 * Searches movies by keyword and keeps a search history. The history list and a three-column
 * result grid both report taps to onItemClickCallback, and initData loads the saved history.
 * search records the keyword, saves the list through SpListUtils and requests results that fill
 * the grid. A history tap reruns that search, and a result tap passes the movie to WebActivity
 * through its static sBean.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.adapter.RecAdapter;
import flc.ast.bean.MovieDetailsBean;
import flc.ast.databinding.ActivitySearchBinding;
import flc.ast.utils.SpListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sqkj.futher.player.R;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBeanExtraData;

/**
 * Finds movies whose name holds the keyword; keywords searched are kept, newest first.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {

    private RecAdapter mResultAdapter;
    private HistoryAdapter mHistoryAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSearch.setOnClickListener(this);
        mDataBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        mHistoryAdapter = new HistoryAdapter();
        mDataBinding.rvHistory.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener(this);
        mDataBinding.rvResult.setLayoutManager(new GridLayoutManager(mContext, 3));
        mResultAdapter = new RecAdapter();
        mDataBinding.rvResult.setAdapter(mResultAdapter);
        mResultAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // A missing saved list is shown as empty instead of passing null to the adapter.
        List<String> history = SpListUtils.getSearchHistoryList();
        mHistoryAdapter.setList(history == null ? new ArrayList<>() : history);
    }

    private void search(String keyword) {
        // The caller trims the text first, so input made only of spaces also counts as empty. Such
        // input is neither saved nor sent.
        if (keyword.isEmpty()) {
            ToastUtils.d(getString(R.string.keyword_empty));
            return;
        }
        // Copies the shown list, removes any earlier copy of the keyword and puts the keyword on
        // top. For example, history [a, b, c] with b searched becomes [b, a, c], with no
        // duplicate.
        List<String> history = new ArrayList<>(mHistoryAdapter.getData());
        history.remove(keyword);
        history.add(0, keyword);
        SpListUtils.saveSearchHistoryList(history);
        mHistoryAdapter.setList(history);
        Map<String, Object> params = StkResApi.createParamMap(1, 30);
        params.put("keyword", keyword);
        StkResApi.getTagResourceListWithExtraData(this, "http://res.example/api/tag/getTagResourceList/all", params, true,
            MovieDetailsBean.class, (success, msg, list) -> {
                // On failure the previous results stay in the grid and only the message is shown.
                if (success) {
                    mResultAdapter.setList(list);
                } else {
                    ToastUtils.d(msg);
                }
            });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.tvSearch) {
            search(mDataBinding.etKeyword.getText().toString().trim());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters share this callback, so the adapter reference tells a history tap from a
        // result tap.
        if (adapter == mHistoryAdapter) {
            String keyword = mHistoryAdapter.getItem(position);
            mDataBinding.etKeyword.setText(keyword);
            search(keyword);
        } else {
            // The movie reaches WebActivity through this static field, so the field is set before
            // startActivity.
            WebActivity.sBean = (StkResBeanExtraData<MovieDetailsBean>) adapter.getItem(position);
            startActivity(WebActivity.class);
        }
    }
}
