/*
 * Shows card images in which each item is itself a drawable resource id.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessCardAdapter extends StkProviderMultiAdapter<Integer> {
    public GuessCardAdapter() {
        addItemProvider(new BaseItemProvider<Integer>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_guess_card;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Integer item) {
                // The Integer goes straight to setImageResource, so each item must be a drawable
                // id; a null item would throw on unboxing.
                helper.setImageResource(R.id.ivImage, item);
            }
        });
    }
}
