/*
 * Binds ranked movie entries into item_rank rows through one item provider registered in the
 * constructor, so every item uses view type 1. For each row the provider loads the thumbnail with
 * Glide and picks a badge from rankIcons by binding position. It then numbers the row from one and
 * fills the name, heat, credits and description text.
 */
package flc.ast.adapter;

import Jni.CollectionHelper;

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

public class RankAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MovieDetailsBean>> {

    /**
     * Four badge drawables, e.g. position 1 shows the second badge with text "2", while position 7
     * falls to index 3 and shows the fourth badge with text "8".
     */
    public int[] rankIcons = {R.drawable.r1, R.drawable.r2, R.drawable.r3, R.drawable.r4};

    public RankAdapter() {
        addItemProvider(new BaseItemProvider<StkResBeanExtraData<MovieDetailsBean>>() {

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rank;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, StkResBeanExtraData<MovieDetailsBean> item) {
                Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivImage));
                int bindingAdapterPosition = helper.getBindingAdapterPosition();
                int icon;
                // The top three get their own badge, every later position shares the last one
                if (bindingAdapterPosition < 3) {
                    icon = rankIcons[bindingAdapterPosition];
                } else {
                    icon = rankIcons[rankIcons.length - 1];
                }
                helper.setBackgroundResource(R.id.tvSort, icon);
                helper.setText(R.id.tvSort, "" + (bindingAdapterPosition + 1));
                helper.setText(R.id.tvName, item.getName());
                // A new random value between 100 and 200 is drawn on each bind and shown with one
                // decimal and a W suffix, e.g. 153.27 becomes "153.3W", so the figure can change
                // whenever the row is rebound.
                helper.setText(R.id.tvHeat, String.format("%.1fW", MathUtil.randomDouble(100, 200)));
                // Joins release date, tags and actor with slashes; the tag part carries its own
                // trailing slash and is dropped when CollectionHelper reports the list empty, e.g.
                // "2020/[Drama, War]/Tom" versus "2020/Tom".
                helper.setText(R.id.tvActor, item.getExtraData().releaseDate + "/" + (CollectionHelper.isEmpty(item.getExtraData().getTagList()) ? "" : (item.getExtraData().getTagList().toString() + "/")) + item.getActor());
                helper.setText(R.id.tvDesc, item.getDesc());
            }
        });
    }
}
