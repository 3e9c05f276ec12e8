/*
 * Lists video output formats by suffix and highlights the one at selectedPosition.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.video.VideoFormat;

public class FormatAdapter extends StkProviderMultiAdapter<VideoFormat> {

    /**
     * Adapter position of the highlighted format; the start value -1 matches no row.
     */
    public int selectedPosition = -1;

    public FormatAdapter() {
        addItemProvider(new FormatProvider());
    }

    public class FormatProvider extends BaseItemProvider<VideoFormat> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_format;
        }

        @Override
        public void convert(BaseViewHolder helper, VideoFormat item) {
            // Drops the suffix's first character, so a suffix of ".mp4" shows as "mp4".
            helper.setText(R.id.tvFormat, item.getSuffix().substring(1));
            // The highlight follows position, so rows must be rebound after selectedPosition
            // changes.
            helper.getView(R.id.tvFormat).setSelected(selectedPosition == helper.getBindingAdapterPosition());
        }
    }
}
