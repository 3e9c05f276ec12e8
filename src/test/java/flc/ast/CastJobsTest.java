package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.blankj.utilcode.util.f0;
import com.google.android.material.tabs.TabLayout;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.king.image.imageviewer.ImageViewerActivity;
import com.stark.cast.screen.CastScreenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import flc.ast.activity.MainActivity;
import flc.ast.activity.ScreenAudioActivity;
import flc.ast.activity.ScreenRecordActivity;
import flc.ast.activity.VideoPlayActivity;
import sqkj.futher.player.R;

/** J15-J18: casting from the home page. */
@RunWith(RobolectricTestRunner.class)
public class CastJobsTest {

    private final CastScreenManager manager = CastScreenManager.getInstance();

    @Before
    public void setUp() {
        System.setProperty("cast.devices", "TV A, TV B");
        manager.c = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog openConnect(MainActivity activity) {
        activity.findViewById(R.id.tvConnect).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static View selector(Dialog dialog, int position) {
        RecyclerView list = dialog.findViewById(R.id.rvList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivSelector);
    }

    @Test
    public void connectListsConnectsAndDisconnects() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            scenario.onActivity(activity -> {
                Dialog dialog = openConnect(activity);
                assertTrue(((TextView) dialog.findViewById(R.id.tvSearch)).getText().toString().contains("(1s)"));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                RecyclerView list = dialog.findViewById(R.id.rvList);
                assertEquals(2, list.getAdapter().getItemCount());
                selector(dialog, 1).performClick();
                idle();
                assertEquals("已连接设备TV B,连接协议为：乐联协议", ShadowToast.getTextOfLatestToast());
                assertTrue(selector(dialog, 1).isSelected());
                assertEquals("TV B", manager.c.getName());
                selector(dialog, 1).performClick();
                idle();
                assertEquals("已断开设备TV B", ShadowToast.getTextOfLatestToast());
                assertFalse(selector(dialog, 1).isSelected());
                assertNull(manager.c);
                selector(dialog, 0).performClick();
                idle();
                dialog.findViewById(R.id.tvCancel).performClick();
                Dialog again = openConnect(activity);
                assertEquals(1, ((RecyclerView) again.findViewById(R.id.rvList)).getAdapter().getItemCount());
                assertTrue(selector(again, 0).isSelected());
            });
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static File record(String folder, String name) throws Exception {
        File file = new File(f0.c() + folder, name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    private static View tab(ScreenRecordActivity records, int tab) {
        ((TabLayout) records.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return records.getSupportFragmentManager().findFragmentByTag("f" + tab).getView();
    }

    private static void tapRow(ScreenRecordActivity records, int tab) {
        RecyclerView rv = tab(records, tab).findViewById(R.id.rvList);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void recordsShowOpenAndDeleteEachTab() throws Exception {
        File video = record("/screen_video_record", "1.mp4");
        File pic = record("/screen_pic_record", "2.png");
        File audio = record("/screen_audio_record", "3.mp3");
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            scenario.onActivity(main -> {
                main.findViewById(R.id.tvScreenRecord).performClick();
                ScreenRecordActivity records = next(main, ScreenRecordActivity.class);
                tapRow(records, 0);
                next(records, VideoPlayActivity.class);
                assertEquals(video.getPath(), VideoPlayActivity.videoPlayUrl);
                tapRow(records, 2);
                next(records, ScreenAudioActivity.class);
                assertEquals(audio.getPath(), ScreenAudioActivity.seeAudioPath);
                records.findViewById(R.id.ivDel).performClick();
                idle();
                ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
                idle();
                assertFalse(audio.exists());
                assertEquals(View.VISIBLE, tab(records, 2).findViewById(R.id.tvNoData).getVisibility());
                assertTrue(pic.exists());
                tapRow(records, 1);
                assertEquals(ImageViewerActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
                assertEquals(pic.getPath(), com.king.image.imageviewer.c.INSTANCE.a.get(0));
            });
        }
    }

    @Test
    public void connectMessagesFollowProtocolAndStatus() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            scenario.onActivity(activity -> {
                openConnect(activity);
                LelinkServiceInfo tv = new LelinkServiceInfo("TV");
                Object[][] cases = {{3, 0, 0, "已连接设备TV,连接协议为：DLNA 协议"}, {4, 0, 0, "已连接设备TV,连接协议为：IM协议"},
                        {9, 0, 0, "已连接设备TV,连接协议为：未知协议"}, {0, 212012, 0, "TV等待用户确认"},
                        {0, 212000, 212013, "TV连接被拒绝"}, {0, 212000, 212015, "TV已被加入投屏黑名单"},
                        {0, 212000, 1, "TV连接断开"}, {0, 212010, 212018, "TV不在线"}, {0, 212010, 1, "TV连接失败"}};
                for (Object[] c : cases) {
                    if ((int) c[0] != 0) manager.f.b(tv, (int) c[0]);
                    else manager.f.c(tv, (int) c[1], (int) c[2]);
                    idle();
                    assertEquals(c[3], ShadowToast.getTextOfLatestToast());
                }
            });
        }
    }
}
