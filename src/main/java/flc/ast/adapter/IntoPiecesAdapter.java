/*
 * Lists saved video clips, each row holding its own VideoView with a date, a title and a
 * size-and-duration line. On every bind, the bean's playing flag decides whether the row's video
 * starts or pauses, so playback is controlled by setting that flag and rebinding the row.
 */
package flc.ast.adapter;

import android.media.MediaPlayer;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.IntoPiecesBean;

import sqkj.futher.player.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IntoPiecesAdapter extends StkProviderMultiAdapter<IntoPiecesBean> {
    public IntoPiecesAdapter() {
        addItemProvider(new BaseItemProvider<IntoPiecesBean>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_into_pieces;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, IntoPiecesBean item) {
                helper.setText(R.id.tvDate, item.date);
                helper.setText(stark.common.api.R.id.tvTitle, item.content);
                // Size and duration appear as one line separated by "  |  ".
                String desc = item.size + "  |  " + item.duration;


                VideoView videoView = helper.getView(R.id.videoView);
                helper.setText(R.id.tvDesc, desc);
                // The path is set again on every bind, so a recycled row loads this item's video
                // before the play state below is applied.
                videoView.setVideoPath(item.videoPath);
                videoView.seekTo(1);

                // When a clip ends, the row shows the play icon again and the flag is cleared, so
                // a later rebind does not restart it.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        helper.setImageResource(R.id.ivPlay, R.drawable.bofang3);
                        item.playing = false;
                        videoView.seekTo(1);
                    }
                });

                if (item.playing) {
                    helper.setImageResource(R.id.ivPlay, R.drawable.zanting3);
                    item.playing = true;
                    videoView.start();
                } else {
                    helper.setImageResource(R.id.ivPlay, R.drawable.bofang3);
                    item.playing = false;
                    videoView.pause();
                }
            }
        });
    }
}
