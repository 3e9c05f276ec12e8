/*
 * Binds ranked movie entries into item_rank_mini rows through one item provider registered in the
 * constructor. Each row gets the Glide-loaded thumbnail, the name, a rank icon chosen by binding
 * position and a random hot count.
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
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBeanExtraData;

public class RankMiniAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MovieDetailsBean>> {

    public int[] rankMiniIcons = {R.drawable.rr1, R.drawable.rr2, R.drawable.rr3};

    public RankMiniAdapter() {
        addItemProvider(new BaseItemProvider<StkResBeanExtraData<MovieDetailsBean>>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rank_mini;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, StkResBeanExtraData<MovieDetailsBean> item) {
                Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivImage));
                helper.setText(R.id.tvName, item.getName());
                // The binding position indexes rankMiniIcons directly with no fallback, so
                // positions 0 to 2 map to rr1 to rr3 and the list must hold at most three items.
                helper.setImageResource(R.id.ivIcon, rankMiniIcons[helper.getBindingAdapterPosition()]);
                // A fresh random number between 1000 and 9999 is drawn on every bind, so the count
                // can change when the row is rebound.
                helper.setText(R.id.tvHotNum, "" + MathUtil.randomInt(1000, 9999));
            }
        });
    }
}
