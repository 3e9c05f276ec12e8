/*
 * Drives the app through Robolectric from the home screen to check device connection, the messages
 * shown for connection events, casting of pictures, video and audio, and the records screen. Each
 * test starts from a freshly set-up MainActivity and an empty a_4.played map in the shared
 * CastScreenManager instance. Helpers click views, advance the main looper by simulated time, and
 * launch whatever activity the previous one started. Tests read results from toasts, from the
 * played list stored under the key TV, and from the number of files in record folders under
 * f0.c().
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.f0;
import com.google.android.material.tabs.TabLayout;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.king.image.imageviewer.ImageViewerActivity;
import com.stark.cast.screen.CastScreenManager;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.FileSelectActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.ScreenActivity;
import flc.ast.activity.ScreenAudioActivity;
import flc.ast.activity.ScreenRecordActivity;
import flc.ast.activity.VideoPlayActivity;
import sqkj.futher.player.R;

/** Casting from the home page. */
@RunWith(RobolectricTestRunner.class)
public class CastJobsTest {

    /**
     * One instance is shared by every test, so setUp must clear what earlier tests left in
     * a_4.played; the tests also assign its c and f directly.
     */
    private final CastScreenManager manager = CastScreenManager.getInstance();
    private MainActivity main;

    @Before
    public void setUp() {
        // Two comma-separated names; the connect test later expects exactly two rows in the device
        // list, with TV B at position 1.
        System.setProperty("cast.devices", "TV A, TV B");
        manager.a_4.played.clear();
        // setup() runs create, start and resume, so the home views exist before any click.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Advances the paused main looper by ms of simulated time and runs every task due by then;
     * idle(0) runs only what is already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Forces a layout of rvList so the holder for position exists, since
     * findViewHolderForAdapterPosition returns null for rows that are not laid out; the tall 1000
     * by 9000 box lets many rows be bound after the scroll.
     */
    private static View row(View root, int position) {
        RecyclerView rv = root.findViewById(R.id.rvList);
        rv.scrollToPosition(position);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 9000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View root, int position) {
        row(root, position).performClick();
        idle(0);
    }

    /**
     * Accepts only a Dialog or an Activity; any other argument fails the cast. The idle afterwards
     * lets work posted by the click run.
     */
    private static void click(Object from, int id) {
        (from instanceof Dialog ? ((Dialog) from).findViewById(id) : ((Activity) from).findViewById(id)).performClick();
        idle(0);
    }

    /**
     * Returns whichever dialog was shown last, so it relies on the tvConnect click opening one.
     */
    private Dialog openConnect() {
        click(main, R.id.tvConnect);
        return ShadowDialog.getLatestDialog();
    }

    private static View selector(Dialog dialog, int position) {
        // The selector's selected state is what the tests read as the connected mark of a device
        // row.
        return row(dialog.getWindow().getDecorView(), position).findViewById(R.id.ivSelector);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * getNextStartedActivity consumes the queued intent, so each started activity can be taken
     * once; the class check fails the test when the click launched something else.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(0);
        return activity;
    }

    /**
     * Creates any missing folders and an empty file; an existing file is left as it is.
     */
    private static File touch(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        file.createNewFile();
        return file;
    }

    /**
     * Selecting a tab and idling a simulated second lets the page fragment be created; it is then
     * found by the tag "f" followed by the tab index, and getView fails on a null fragment if that
     * page never attached.
     */
    private static View tab(ScreenRecordActivity records, int tab) {
        ((TabLayout) records.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        idle(1000);
        return records.getSupportFragmentManager().findFragmentByTag("f" + tab).getView();
    }

    /**
     * The files are made before the click so FileSelectActivity can list them. The list fills off
     * the main thread, so real time has to pass: the loop sleeps 50 ms and drains the looper until
     * there are as many rows as names or 60 seconds go by. On timeout it returns quietly and later
     * assertions fail instead.
     */
    private FileSelectActivity pick(int button, String... names) throws Exception {
        for (String name : names) touch(new File(Environment.getExternalStorageDirectory(), "Media"), name);
        click(main, button);
        FileSelectActivity select = next(main, FileSelectActivity.class);
        RecyclerView rv = select.findViewById(R.id.rvList);
        for (long end = System.currentTimeMillis() + 60_000; rv.getAdapter().getItemCount() < names.length && System.currentTimeMillis() < end; Thread.sleep(50)) {
            idle(0);
        }
        return select;
    }

    private List<LelinkPlayerInfo> played() {
        return manager.a_4.played.get("TV");
    }

    /**
     * File.list() returns null for a missing folder, so this throws rather than returning 0 when
     * nothing was recorded.
     */
    private static int records(String folder) {
        return new File(f0.c(), folder).list().length;
    }

    /**
     * Cancelling the first dialog must stop its search: after cancel, with manager.f set to null,
     * two simulated seconds pass without the search label being rewritten. A fresh dialog shows a
     * one-second countdown and two devices. Tapping TV B's selector toggles between connect and
     * disconnect, and a disconnect leaves manager.c null. Reopening after a connect lists only the
     * connected device, already selected.
     */
    @Test
    public void connectListsConnectsAndDisconnects() {
        manager.c = null;
        Dialog closed = openConnect();
        click(closed, R.id.tvCancel);
        manager.f = null;
        TextView search = closed.findViewById(R.id.tvSearch);
        search.setText("");
        idle(2000);
        assertEquals("", search.getText().toString());
        Dialog dialog = openConnect();
        assertTrue(((TextView) dialog.findViewById(R.id.tvSearch)).getText().toString().contains("(1s)"));
        idle(1000);
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.rvList)).getAdapter().getItemCount());
        selector(dialog, 1).performClick();
        idle(0);
        assertEquals("已连接设备TV B,连接协议为：乐联协议", toast());
        assertTrue(selector(dialog, 1).isSelected());
        selector(dialog, 1).performClick();
        idle(0);
        assertEquals("已断开设备TV B", toast());
        assertFalse(selector(dialog, 1).isSelected());
        assertNull(manager.c);
        selector(dialog, 1).performClick();
        idle(0);
        assertEquals("已连接设备TV B,连接协议为：乐联协议", toast());
        click(dialog, R.id.tvCancel);
        Dialog again = openConnect();
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rvList)).getAdapter().getItemCount());
        assertTrue(selector(again, 0).isSelected());
    }

    /**
     * Each row is {first value, second, third, expected toast}. A nonzero first value goes to
     * manager.f.b, e.g. {3, 0, 0} expects the DLNA message. Otherwise the second and third values
     * go to manager.f.c, e.g. {0, 212000, 212013} expects the refusal message. openConnect runs
     * before any row reaches manager.f.
     */
    @Test
    public void connectMessagesFollowProtocolAndStatus() {
        openConnect();
        LelinkServiceInfo tv = new LelinkServiceInfo("TV");
        Object[][] cases = {{3, 0, 0, "已连接设备TV,连接协议为：DLNA 协议"}, {4, 0, 0, "已连接设备TV,连接协议为：IM协议"},
                {9, 0, 0, "已连接设备TV,连接协议为：未知协议"}, {0, 212012, 0, "TV等待用户确认"},
                {0, 212000, 212013, "TV连接被拒绝"}, {0, 212000, 212015, "TV已被加入投屏黑名单"},
                {0, 212000, 1, "TV连接断开"}, {0, 212010, 212018, "TV不在线"}, {0, 212010, 1, "TV连接失败"}};
        for (Object[] c : cases) {
            if ((int) c[0] != 0) manager.f.b(tv, (int) c[0]);
            else manager.f.c(tv, (int) c[1], (int) c[2]);
            idle(0);
            assertEquals(c[3], toast());
        }
    }

    /**
     * Ten pictures are offered, but the label reads 9/9 after tapping all ten, so the tenth tap is
     * refused and ScreenActivity receives nine. Confirming with nothing selected only shows the
     * select_tips toast. Tapping row 3 adds a second played entry whose path is the fourth
     * selected picture, and leaves two files in screen_pic_record.
     */
    @Test
    public void castPicturesUpToNine() throws Exception {
        manager.c = new LelinkServiceInfo("TV");
        FileSelectActivity select = pick(R.id.tvScreenPicture, "0.png", "1.png", "2.png", "3.png", "4.png", "5.png", "6.png", "7.png", "8.png", "9.png");
        click(select, R.id.tvConfirm);
        assertEquals(select.getString(R.string.select_tips), toast());
        for (int i = 0; i < 10; i++) tap(select.getWindow().getDecorView(), i);
        assertEquals("最多可选择 9/9 素材", ((TextView) select.findViewById(R.id.tvSelect)).getText().toString());
        click(select, R.id.tvConfirm);
        ScreenActivity screen = next(select, ScreenActivity.class);
        assertEquals(9, ((RecyclerView) screen.findViewById(R.id.rvList)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivImage).getVisibility());
        tap(screen.getWindow().getDecorView(), 3);
        assertEquals(2, played().size());
        assertEquals(103, played().get(1).getType());
        assertEquals(ScreenActivity.screenPicList.get(3).getPath(), played().get(1).getLocalPath());
        assertEquals(2, records("screen_pic_record"));
    }

    /**
     * Video and then audio are cast in one test, so played keeps growing: the video cast is entry
     * 0 and the audio cast is entry 1.
     */
    @Test
    public void castVideoAndAudio() throws Exception {
        manager.c = new LelinkServiceInfo("TV");
        FileSelectActivity select = pick(R.id.tvScreenVideo, "v.mp4");
        tap(select.getWindow().getDecorView(), 0);
        click(select, R.id.tvConfirm);
        ScreenActivity screen = next(select, ScreenActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llVideo).getVisibility());
        click(screen, R.id.ivVideoPlay);
        assertTrue(((VideoView) screen.findViewById(R.id.videoView)).isPlaying());
        assertEquals(102, played().get(0).getType());
        assertEquals(1, records("screen_video_record"));
        // Copied now because the audio pick below replaces screenPicList; the copy is put back
        // later to rebuild a ScreenActivity without an intent.
        List<SelectMediaEntity> videos = new ArrayList<>(ScreenActivity.screenPicList);

        String path = new File(Environment.getExternalStorageDirectory(), "Media/a.mp3").getPath();
        // Registers a 60000 ms duration for the audio path with the shadow media player, which the
        // total time label shows as 01:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        select = pick(R.id.tvScreenAudio, "a.mp3");
        tap(select.getWindow().getDecorView(), 0);
        click(select, R.id.tvConfirm);
        ScreenAudioActivity audio = next(select, ScreenAudioActivity.class);
        idle(1000);
        assertEquals("01:00", ((TextView) audio.findViewById(R.id.tvTotalTime)).getText().toString());
        assertTrue(audio.findViewById(R.id.ivSeeAudioPlay).isSelected());
        assertTrue(audio.findViewById(R.id.ivRotate1).getRotation() > 0);
        // Clicking the play control while it plays pauses it and clears its selected state.
        click(audio, R.id.ivSeeAudioPlay);
        assertFalse(audio.findViewById(R.id.ivSeeAudioPlay).isSelected());
        assertEquals(101, played().get(1).getType());
        assertEquals(path, played().get(1).getLocalPath());
        assertEquals(1, records("screen_audio_record"));
        ScreenActivity.screenPicList = videos;
        // This ScreenActivity is destroyed while playing. Clearing tvVideoLeft and then idling two
        // simulated seconds checks that no update reaches the label after destroy.
        ActivityController<ScreenActivity> left = Robolectric.buildActivity(ScreenActivity.class).setup();
        click(left.get(), R.id.ivVideoPlay);
        left.pause().stop().destroy();
        TextView time = left.get().findViewById(R.id.tvVideoLeft);
        time.setText("");
        idle(2000);
        assertEquals("", time.getText().toString());
    }

    /**
     * Puts one file in each record folder, then opens the first row of each tab: tab 0 starts
     * VideoPlayActivity, tab 2 ScreenAudioActivity and tab 1 ImageViewerActivity, each with that
     * file's path. Deleting while tab 2 is shown removes only the audio file and leaves that tab
     * showing tvNoData, while the picture stays for tab 1.
     */
    @Test
    public void recordsShowOpenAndDeleteEachTab() throws Exception {
        File video = touch(new File(f0.c(), "screen_video_record"), "1.mp4");
        File pic = touch(new File(f0.c(), "screen_pic_record"), "2.png");
        File audio = touch(new File(f0.c(), "screen_audio_record"), "3.mp3");
        click(main, R.id.tvScreenRecord);
        ScreenRecordActivity records = next(main, ScreenRecordActivity.class);
        tap(tab(records, 0), 0);
        next(records, VideoPlayActivity.class);
        assertEquals(video.getPath(), VideoPlayActivity.videoPlayUrl);
        tap(tab(records, 2), 0);
        next(records, ScreenAudioActivity.class);
        assertEquals(audio.getPath(), ScreenAudioActivity.seeAudioPath);
        click(records, R.id.ivDel);
        click(ShadowDialog.getLatestDialog(), R.id.tvConfirm);
        assertFalse(audio.exists());
        assertEquals(View.VISIBLE, tab(records, 2).findViewById(R.id.tvNoData).getVisibility());
        assertTrue(pic.exists());
        tap(tab(records, 1), 0);
        next(records, ImageViewerActivity.class);
        assertEquals(pic.getPath(), com.king.image.imageviewer.c.INSTANCE.a.get(0));
    }
}
