/*
 * Lists hot titles as thumbnail-and-name rows, except that position 5 shows an embedded
 * recommendation list fetched from the resource API. getItemViewType picks the type for each
 * position, and each provider reports the matching type. That is how the multi-type adapter pairs
 * a row with its provider.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MovieDetailsBean;

import sqkj.futher.player.R;

import stark.common.api.StkResApi;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;

public class HotAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MovieDetailsBean>> {

    /**
     * The position override and the providers both read these values, so they must stay distinct
     * from each other.
     */
    public int normalType = 1;
    public int recommendType = 100;

    public HotAdapter() {
        addItemProvider(new HotItemProvider());
        addItemProvider(new RecommendProvider());
    }

    @Override
    public int getItemViewType(int position) {
        // Only index 5, the sixth row, gets the recommendation layout; a list shorter than six
        // never shows it, and the data item at that index is not displayed.
        if (position == 5) {
            return recommendType;
        }
        return normalType;
    }

    public class HotItemProvider extends BaseItemProvider<StkResBeanExtraData<MovieDetailsBean>> {

        @Override
        public int getItemViewType() {
            return normalType;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBeanExtraData<MovieDetailsBean> item) {
            Glide.with(getContext())
                .load(item.getThumbUrl())
                .into((ImageView) helper.getView(R.id.ivImage));
            helper.setText(R.id.tvName, item.getName());
        }
    }

    public class RecommendProvider extends BaseItemProvider<StkResBeanExtraData<MovieDetailsBean>> {

        @Override
        public int getItemViewType() {
            return recommendType;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recommend;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, StkResBeanExtraData<MovieDetailsBean> item) {
            // The bound item is ignored here. Each bind builds a fresh RankMiniAdapter and layout
            // manager and sends a new request with createParamMap(1, 3), passing this provider and
            // the new adapter to the callback.
            RecyclerView rvList = helper.getView(R.id.rvList);
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            RankMiniAdapter adapter = new RankMiniAdapter();
            rvList.setAdapter(adapter);
            adapter.setOnItemClickListener(new RankItemClickListener(this));
            StkResApi.getTagResourceListWithExtraData(
                null, "http://resource.example/api/tag/getTagResourceList/cpbhElr0Def",
                StkResApi.createParamMap(1, 3), true, MovieDetailsBean.class,
                new TagResourceCallback(this, adapter));
        }

    }
}
