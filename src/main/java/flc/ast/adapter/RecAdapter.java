/*
 * Shows movie entries as item_rec rows, using one item provider added in the constructor so every
 * item has view type 1. Binding loads the entry's thumbnail URL into ivImage with Glide and sets
 * tvName to the entry's name. No position-dependent state or per-row random value is involved, so
 * rebinding a row always gives the same result for the same item.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MovieDetailsBean;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;

public class RecAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MovieDetailsBean>> {

    public RecAdapter() {
        addItemProvider(new BaseItemProvider<StkResBeanExtraData<MovieDetailsBean>>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rec;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, StkResBeanExtraData<MovieDetailsBean> item) {
                Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivImage));
                helper.setText(R.id.tvName, item.getName());
            }
        });
    }
}
