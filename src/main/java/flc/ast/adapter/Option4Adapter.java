/*
 * Shows answer options as actor names from TvActorBean and highlights the chosen row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class Option4Adapter extends StkProviderMultiAdapter<TvActorBean> {

    /**
     * Adapter position of the chosen answer; -1 selects nothing, and rows reflect a new value only
     * once they are rebound.
     */
    public int selectedPosition = -1;

    public Option4Adapter() {
        addItemProvider(new BaseItemProvider<TvActorBean>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_select;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, TvActorBean item) {
                helper.setText(R.id.tvAnswer, item.name);
                // The highlight is tied to a position, not to an actor, so it stays on that row if
                // the list is reordered.
                helper.getView(R.id.tvAnswer).setSelected(selectedPosition == helper.getBindingAdapterPosition());
            }
        });
    }
}
