/*
 * Shows record files as Glide-loaded thumbnails. One flag, isImage, decides for the whole list
 * whether the play mark shows.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Thumbnails of cast record files; videos also show a play mark.
 */
public class RecordAdapter extends StkProviderMultiAdapter<File> {

    /**
     * Read at every bind. When true, the play mark is hidden on each item; when false, it shows on
     * each item. Set it before the list binds, or refresh the list after changing it.
     */
    public boolean isImage;

    public RecordAdapter() {
        addItemProvider(new BaseItemProvider<File>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_record;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, File item) {
                ImageView ivRecordImage = helper.getView(R.id.ivRecordImage);
                Glide.with(getContext()).load(item).into(ivRecordImage);
                helper.setVisible(R.id.ivRecordPlay, !isImage);
            }
        });
    }
}
