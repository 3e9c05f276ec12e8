/*
 * Binds saved teleprompter lines to rows showing the title, the content and a status line.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.teleprompter.lib.db.TaiciBean;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 台词
 */
public class LineAdapter extends StkProviderMultiAdapter<TaiciBean> {
    public LineAdapter() {
        addItemProvider(new BaseItemProvider<TaiciBean>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_line;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, TaiciBean item) {
                helper.setText(R.id.tvName, item.getTitle());
                helper.setText(stark.common.api.R.id.tvContent, item.getContent());
                // Selected items hide the edit and start icons and show the line3 string instead
                // of size and time.
                helper.setVisible(R.id.ivEdit, !item.isSelected());
                helper.setVisible(R.id.ivStart, !item.isSelected());

                if (item.isSelected()) {
                    helper.setText(R.id.tvDesc, getContext().getString(R.string.line3));
                } else {
                    // The size is the content's byte count in the platform default charset, UTF-8
                    // on Android, so a Chinese character counts as 3 bytes. Only the text before
                    // the first dot is kept, so "2.5KB" becomes "2"; it is wrapped in byte_left
                    // and byte_right and followed by the creation time.
                    String[] split = ConvertUtils.byte2FitMemorySize(item.getContent().getBytes().length, 1).split("\\.");
                    String size = getContext().getString(R.string.byte_left) + split[0] + getContext().getString(R.string.byte_right);
                    helper.setText(R.id.tvDesc, size + "  " + TimeUtils.millis2String(item.getCreateTime(), "yyyy.MM.dd HH:mm:ss"));
                }

            }
        });
    }
}
