/*
 * Lists browse records as rows with a thumbnail, a title, a watched-progress label and, in select
 * mode, a selection mark.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.BrowseRecordBean;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BrowseRecordAdapter extends StkProviderMultiAdapter<BrowseRecordBean> {

    /**
     * 是否选择模式
     */
    public boolean selectMode;

    public BrowseRecordAdapter() {
        addItemProvider(new Provider());
    }

    private class Provider extends BaseItemProvider<BrowseRecordBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_browse_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BrowseRecordBean item) {
            Glide.with(getContext())
                .load(item.getStkApiBean().getThumbUrl())
                .into((ImageView) helper.getView(R.id.ivImage));
            helper.setText(R.id.tvName, item.getStkApiBean().getName());
            TextView tvDuration = helper.getView(R.id.tvDuration);
            // The mark shows on every row only while selectMode is true, and its state comes from
            // the bean's own flag. Both are read only when a row is bound.
            helper.setVisible(R.id.ivSel, selectMode);
            helper.getView(R.id.ivSel).setSelected(item.getStkApiBean().isSelected());
            // Duration is a percentage: below 10, for example 5, it shows "watched under 5%";
            // exactly 100 shows "finished"; any other value, such as 37, shows "watched to 37%".
            if (item.getDuration() < 10) {
                tvDuration.setText("观看不足" + item.getDuration() + "%");
            } else {
                tvDuration.setText(item.getDuration() == 100 ? "已看完" : "观看至" + item.getDuration() + "%");
            }
        }
    }
}
