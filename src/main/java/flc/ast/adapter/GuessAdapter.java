/*
 * Shows game entries as cards whose title alternates by row position, each with a
 * completed-question count and an image from its bean.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.GuessCountBean;

import stark.common.api.R;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessAdapter extends StkProviderMultiAdapter<GuessCountBean> {
    public GuessAdapter() {
        addItemProvider(new BaseItemProvider<GuessCountBean>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return sqkj.futher.player.R.layout.item_guess;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, GuessCountBean item) {
                int position = helper.getBindingAdapterPosition();
                // Even positions take guess_name and odd ones guess_role, so positions 0, 1, 2
                // read name, role, name. The view id here comes from the stark.common.api R class,
                // the strings from the app's.
                helper.setText(R.id.tvTitle, getContext().getString(position % 2 == 0 ? sqkj.futher.player.R.string.guess_name : sqkj.futher.player.R.string.guess_role));
                helper.setText(sqkj.futher.player.R.id.tvCount, getContext().getString(sqkj.futher.player.R.string.completed_questions, item.count));
                helper.setImageResource(sqkj.futher.player.R.id.ivImage, item.imgResId);
            }
        });
    }
}
