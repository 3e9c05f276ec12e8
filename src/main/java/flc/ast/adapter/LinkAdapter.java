/*
 * Shows each stored video link string as the text of one row, without parsing or validating it.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 视频链接
 */
public class LinkAdapter extends StkProviderMultiAdapter<String> {
    public LinkAdapter() {
        addItemProvider(new BaseItemProvider<String>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_link;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, String item) {
                // The string is shown exactly as stored, so an empty entry yields a blank row.
                helper.setText(R.id.tvLink, item);
            }
        });
    }
}
