/*
 * Shows the filter strip with one item type. Each item's view shows the filter's picture, and the
 * selection mark appears only on items whose select flag is set.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FilterItem;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The filter strip: each filter's picture, with a mark on the chosen one.
 */
public class FilterAdapter extends StkProviderMultiAdapter<FilterItem> {
    public FilterAdapter() {
        addItemProvider(new BaseItemProvider<FilterItem>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_filter;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, FilterItem item) {
                helper.setImageResource(R.id.ivFilter, item.drawableRes);
                // The mark is shown or removed from item.select each time the item binds, so
                // changing select takes effect when that item is rebound.
                helper.getView(R.id.ivFilterSel).setVisibility(item.select ? View.VISIBLE : View.GONE);
            }
        });
    }
}
