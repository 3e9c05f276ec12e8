/*
 * Lists pickable media with Glide thumbnails loaded from each entity's path. isPhoto sets the play
 * mark for the whole list, and each item's checked state sets its own selection mark.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Pictures or videos to pick from; videos carry a play mark.
 */
public class SelPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * Applies to every item at bind time: when true, every play mark is hidden. Set it before the
     * list is filled, or refresh the list after changing it.
     */
    public boolean isPhoto;

    public SelPictureAdapter() {
        addItemProvider(new BaseItemProvider<SelectMediaEntity>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_sel_picture;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity item) {
                ImageView iv = helper.getView(R.id.ivSelPicture);
                Glide.with(getContext()).load(item.getPath()).into(iv);
                helper.setVisible(R.id.ivSelPictureVideo, !isPhoto);
                helper.setVisible(R.id.ivSel, item.isChecked());
            }
        });
    }
}
