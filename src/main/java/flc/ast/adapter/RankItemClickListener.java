/*
 * Opens WebActivity for the tapped ranking row. The tapped item is stored in WebActivity's static
 * sBean, then the activity is started from the provider's context.
 */
package flc.ast.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.WebActivity;
import flc.ast.bean.MovieDetailsBean;

import stark.common.bean.StkResBeanExtraData;

/**
 * A tap on a row of the mini ranking opens that movie in WebActivity.
 */
public class RankItemClickListener implements OnItemClickListener {

    private final HotAdapter.RecommendProvider mProvider;

    public RankItemClickListener(HotAdapter.RecommendProvider provider) {
        mProvider = provider;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The movie goes to WebActivity through this static field rather than the Intent, so the
        // field is set before the start.
        WebActivity.sBean = (StkResBeanExtraData<MovieDetailsBean>) adapter.getItem(position);
        Context context = mProvider.getContext();
        context.startActivity(new Intent(context, WebActivity.class));
    }
}
