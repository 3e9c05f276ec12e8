/*
 * Binds media files to rows showing an icon chosen by file type, the name, the modified time with
 * the size, and a mark for selected items.
 */
package flc.ast.adapter;

import android.text.format.Formatter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.MimeUtils;

public class FileAdapter extends StkProviderMultiAdapter<MediaInfo> {

    public FileAdapter() {
        addItemProvider(new FileProvider());
    }

    public class FileProvider extends BaseItemProvider<MediaInfo> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_file;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MediaInfo item) {
            ImageView ivDocumentsIcon = helper.getView(R.id.ivDocumentsIcon);

            // The audio check comes first; the other icons follow the path suffix in any case,
            // so ".PDF" gets the pdf icon.
            String path = item.getPath().toLowerCase();
            // The audio test is given the path as stored, while the suffix tests below use the
            // lower-cased copy.
            if (MimeUtils.isAudioMimeType(item.getPath())) {
                ivDocumentsIcon.setImageResource(R.drawable.yinpin9);
            } else if (path.endsWith(".doc") || path.endsWith(".docx")) {
                ivDocumentsIcon.setImageResource(R.drawable.word);
            } else if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
                ivDocumentsIcon.setImageResource(R.drawable.excle);
            } else if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
                ivDocumentsIcon.setImageResource(R.drawable.ppt);
            } else if (path.endsWith(".pdf")) {
                ivDocumentsIcon.setImageResource(R.drawable.pdf);
            } else if (path.endsWith(".txt")) {
                ivDocumentsIcon.setImageResource(R.drawable.txt);
            }


            helper.setText(R.id.tvDocumentsName, item.getName());
            // The modified time uses the pattern yyyy.MM.dd  HH:mm:ss, followed by a tab and a
            // size from Formatter.formatFileSize, which picks a unit such as KB or MB for the
            // context's locale.
            helper.setText(R.id.tvDesc,
                TimeUtils.millis2String(item.getDateModified(), "yyyy.MM.dd  HH:mm:ss") + "\t"
                    + Formatter.formatFileSize(getContext(), item.getSize()));
            // The mark follows the item's selected flag on each bind, shown when set and hidden
            // otherwise.
            helper.setVisible(R.id.ivSel, item.isSelected());
        }
    }
}
