/*
 * Lists picked media entities as item_screen thumbnails and marks the one at selectedPosition. The
 * inner provider reads the adapter's selectedPosition field on each bind, showing both selection
 * markers on that row and hiding them on the others.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ScreenAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    /**
     * Starts at 0, so the first item is marked before anything is chosen; rows reflect a new value
     * only when they are rebound, since marker visibility is set only in convert.
     */
    public int selectedPosition;

    public ScreenAdapter() {
        addItemProvider(new ScreenPicProvider());
    }

    public class ScreenPicProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getLayoutId() {
            return R.layout.item_screen;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, SelectMediaEntity item) {
            ImageView ivScreenPicIcon = helper.getView(R.id.ivScreenPicIcon);
            Glide.with(getContext()).load(item.getPath()).into(ivScreenPicIcon);
            helper.setVisible(R.id.ivSel1, selectedPosition == helper.getBindingAdapterPosition());
            helper.setVisible(R.id.ivSel2, selectedPosition == helper.getBindingAdapterPosition());
        }
    }
}
