/*
 * Receives the result of a movie-list request and puts it into the given RankMiniAdapter. On
 * failure the adapter keeps its current list and the message is shown as a toast.
 */
package flc.ast.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.bean.MovieDetailsBean;

import java.util.List;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBeanExtraData;

/**
 * Fills the mini ranking with the movies the request returns; a failure shows its message.
 */
public class TagResourceCallback implements ResultCallback<List<StkResBeanExtraData<MovieDetailsBean>>> {

    /**
     * Only the adapter is kept. Its whole list is replaced on each successful result.
     */
    private final RankMiniAdapter mAdapter;

    public TagResourceCallback(HotAdapter.RecommendProvider provider, RankMiniAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<MovieDetailsBean>> data) {
        if (success) {
            mAdapter.setList(data);
        } else {
            ToastUtils.d(msg);
        }
    }
}
