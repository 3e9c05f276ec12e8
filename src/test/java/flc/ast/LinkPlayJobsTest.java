/*
 * Checks the link-play and local-video screens under Robolectric, where no real decoder exists.
 * setUp makes a one-second clip with ffmpeg and serves it from a loopback HTTP server; playable
 * registers a source with ShadowMediaPlayer only when it can be read, so unreadable links fail to
 * prepare. Every created shadow player is collected, and plays checks that the newest one got the
 * expected source and reached STARTED. Stored links are cleared from SharedPreferences before each
 * test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import flc.ast.activity.FileSelectActivity;
import flc.ast.activity.LinkPlayActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.utils.SpListUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import sqkj.futher.player.R;

/** Play a link, play a local video. */
@RunWith(RobolectricTestRunner.class)
public class LinkPlayJobsTest {
    /**
     * Filled by the create listener in creation order; the last entry belongs to the most recently
     * built screen.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private HttpServer server;
    private File video;

    @Before
    public void setUp() throws Exception {
        video = new File(Files.createTempDirectory("v").toFile(), "out.mp4");
        // Needs ffmpeg on the PATH; lavfi testsrc gives a 64×64 test pattern one second long.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=64x64", video.getPath()).inheritIO().start().waitFor());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            // Any path ending in the clip's file name gets it; others get 404, where length -1
            // means no body.
            boolean found = ex.getRequestURI().getPath().endsWith(video.getName());
            ex.sendResponseHeaders(found ? 200 : 404, found ? video.length() : -1);
            if (found) Files.copy(video.toPath(), ex.getResponseBody());
            ex.close();
        });
        server.start();
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
        // Starts each test with no stored link list.
        SpListUtils.sp.a.edit().clear().commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** The platform decoder is absent: a source is playable when it can be read. */
    String playable(String name) throws Exception {
        String src = name.startsWith("/") ? name : "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
        // Paths starting with / are always registered; URLs only when the server answers 200, so
        // gone.mp4 stays unregistered.
        if (name.startsWith("/") || ((HttpURLConnection) new URL(src).openConnection()).getResponseCode() == 200) {
            // A 1000 ms duration and zero preparation delay let the shadow player prepare and
            // start at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(src), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        return src;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Activity plays(Intent intent, String src) {
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        idle();
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(src), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        return activity;
    }

    @Test
    public void linkPlayStoresListsFillsAndClears() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvLinkPlay).performClick();
        Activity link = Robolectric.buildActivity(LinkPlayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View noData = link.findViewById(R.id.tvNoData);
        EditText box = link.findViewById(R.id.etLink);
        assertEquals(View.VISIBLE, noData.getVisibility());
        // Searching with an empty box is refused with empty_link_tip.
        link.findViewById(R.id.ivSearch).performClick();
        idle();
        assertEquals(link.getString(R.string.empty_link_tip), ShadowToast.getTextOfLatestToast());

        String url = playable(video.getName());
        box.setText(url);
        link.findViewById(R.id.ivSearch).performClick();
        Intent play = shadowOf(link).getNextStartedActivityForResult().intent;
        // Backing out of playback stores the link, so it is the only entry afterwards.
        plays(play, url).onBackPressed();
        assertEquals(Collections.singletonList(url), SpListUtils.getLinkPlayList());
        // The result refreshes the history list; tapping its first row copies the link back into
        // the emptied box.
        shadowOf(link).receiveResult(play, Activity.RESULT_OK, null);
        idle();
        box.setText("");
        ((RecyclerView) link.findViewById(R.id.rvList)).getChildAt(0).performClick();
        assertEquals(url, box.getText().toString());

        link.findViewById(R.id.tvClear).performClick();
        // Confirming clear removes the stored list entirely and shows the no-data view again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertNull(SpListUtils.getLinkPlayList());
        assertEquals(View.VISIBLE, noData.getVisibility());
    }

    @Test
    public void failedLinkToastsClosesAndIsNotStored() throws Exception {
        // The static videoPlayUrl is read by an activity built without an Intent; the 404 source
        // has no media info, so playback fails.
        VideoPlayActivity.videoPlayUrl = playable("gone.mp4");
        Activity activity = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        idle();
        assertEquals("视频出现问题，请更换下一个查看", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        activity.onBackPressed();
        // A failed link shows the error toast, closes the screen and is not stored.
        assertNull(SpListUtils.getLinkPlayList());
    }

    @Test
    public void localVideoPicksAndPlays() throws Exception {
        // Copied to the external storage root so the picker's scan finds it.
        File local = new File(Environment.getExternalStorageDirectory(), video.getName());
        Files.copy(video.toPath(), local.toPath());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvLocalVideo).performClick();
        Activity pick = Robolectric.buildActivity(FileSelectActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = pick.findViewById(R.id.rvList);
        // The picker fills its list asynchronously; waits up to 10 seconds for a first row.
        for (long end = System.currentTimeMillis() + 10000; list.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            idle();
        }
        list.getChildAt(0).performClick();
        pick.findViewById(R.id.tvConfirm).performClick();
        plays(shadowOf(pick).getNextStartedActivity(), playable(local.getPath()));
    }
}
