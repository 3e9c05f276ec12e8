/*
 * Shows history strings one per row, each bound unchanged as the whole text of tvText.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class HistoryAdapter extends StkProviderMultiAdapter<String> {
    public HistoryAdapter() {
        addItemProvider(new BaseItemProvider<String>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_history;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, String item) {
                // An empty string is not skipped; it gives a row with blank text.
                helper.setText(R.id.tvText, item);
            }
        });
    }
}
