/*
 * Lists saved screen recordings for one tab picked by pos. Tab 0 shows videos and tab 1 shows
 * pictures, both in a two-column grid through RecordAdapter; tab 2 shows audio in a plain list
 * through FileAdapter. initView builds the adapter for the tab, and initData fills it from a
 * folder named after the tab, joined to the string from f0.c(), so initData relies on initView
 * having run first. A click opens an image viewer, the video player or the audio screen, and the
 * file path is handed over through static fields before the activity starts.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.f0;
import com.blankj.utilcode.util.t;
import com.blankj.utilcode.util.u;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewerActivity;

import flc.ast.activity.ScreenAudioActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.adapter.FileAdapter;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.FragmentRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sqkj.futher.player.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.MediaInfo;

public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {

    /**
     * Tab index, set only by newInstance; initView, initData and getMediaInfoData all branch on
     * it.
     */
    private int pos;
    private RecordAdapter mRecordAdapter;
    private FileAdapter mFileAdapter;

    public static RecordFragment newInstance(int pos) {
        // 使用工厂方法创建新实例
        RecordFragment fragment = new RecordFragment();
        fragment.pos = pos;
        return fragment;
    }

    /**
     * 获取音频
     */
    public void getAudioData() {
        List<File> fileList;
        List<MediaInfo> mediaInfoList = new ArrayList<>();
        // Audio files come from the screen_audio_record folder, and each one is wrapped in a
        // MediaInfo before FileAdapter shows it.
        fileList = u.v(u.m(f0.c() + "/screen_audio_record"), new t(), false);
        // An empty folder shows the no-data text and hides the list; any other result does the
        // reverse.
        if (fileList.size() == 0) {
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        } else {
            mDataBinding.tvNoData.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);

            for (File file : fileList) {
                // Each MediaInfo carries the path, the name, the size in bytes and the
                // last-modified time; the last two arguments are null.
                mediaInfoList.add(new MediaInfo(file.getPath(), file.getName(), file.length(), file.lastModified(), null, null));
            }
            mFileAdapter.setList(mediaInfoList);
        }
    }

    /**
     * 获取视频、图片
     */
    public void getMediaInfoData() {
        // pos 0 reads screen_video_record and any other value reads screen_pic_record; the files
        // go to RecordAdapter unchanged.
        List<File> fileList = u.v(u.m(f0.c() + (pos == 0 ? "/screen_video_record" : "/screen_pic_record")), new t(), false);
        if (fileList.size() == 0) {
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        } else {
            mDataBinding.tvNoData.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mRecordAdapter.setList(fileList);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView() {
        switch (pos) {
            case 1:
            case 0:
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
                mRecordAdapter = new RecordAdapter();
                // isImage is true only for pos 1, and onItemClickCallback reads it to choose the
                // image viewer over the video player.
                mRecordAdapter.isImage = pos == 1;
                mDataBinding.rvList.setAdapter(mRecordAdapter);
                // The fragment is its own click listener, so clicks arrive in onItemClickCallback,
                // which tells the two adapters apart by their type.
                mRecordAdapter.setOnItemClickListener(this);
                break;
            case 2:
                mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                mFileAdapter = new FileAdapter();
                mDataBinding.rvList.setAdapter(mFileAdapter);
                mFileAdapter.setOnItemClickListener(this);
                break;
        }
    }

    @Override
    public void initData() {
        switch (pos) {
            case 0:
            case 1:
                getMediaInfoData();
                break;
            case 2:
                getAudioData();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        com.king.image.imageviewer.c imageViewer = com.king.image.imageviewer.c.INSTANCE;
        if (adapter instanceof RecordAdapter) {
            File file = mRecordAdapter.getItem(position);
            if (mRecordAdapter.isImage) {
                imageViewer.a = null;
                imageViewer.b = null;
                imageViewer.c = R.style.ImageViewerTheme;
                imageViewer.d = 3;
                // Only the clicked file's path goes into the list, so the viewer is given a single
                // image.
                List<String> imageList = new ArrayList<>();
                imageList.add(file.getPath());
                imageViewer.a = imageList;

                imageViewer.b = new com.king.image.imageviewer.loader.a();
                Intent intent = new Intent(getContext(), ImageViewerActivity.class);
                FragmentActivity activity = getActivity();

                ActivityOptionsCompat options;
                // When a clicked view is present, the viewer opens with a shared-element
                // transition named shared_element; without one, it opens with the iv_anim_in and
                // iv_anim_out animations.
                if (view != null) {
                    options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "shared_element");
                } else {
                    options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.iv_anim_in, R.anim.iv_anim_out);
                }

                startActivity(intent, options.toBundle());

            } else {
                // The path is passed through a static field, so it must be set before the activity
                // is started.
                VideoPlayActivity.videoPlayUrl = file.getPath();
                startActivity(VideoPlayActivity.class);
            }
        } else if (adapter instanceof FileAdapter) {
            // sScreen is cleared and seeAudioPath is set before the start, so ScreenAudioActivity
            // receives the chosen file's path.
            ScreenAudioActivity.sScreen = false;
            ScreenAudioActivity.seeAudioPath = mFileAdapter.getItem(position).getPath();
            startActivity(ScreenAudioActivity.class);
        }
    }
}
