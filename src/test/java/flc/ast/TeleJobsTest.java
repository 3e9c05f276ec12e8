/*
 * Three Robolectric scenarios cover the line tab's prompter shooting and the list of recorded
 * pieces. The first starts a shoot from the line list: the camera and audio request, a confirm
 * dialog, and the overlay-permission round trip through UtilsTransActivity. StartTeleActivity then
 * runs for a result, and the piece grid refreshes from SpListUtils. The second drives
 * StartTeleActivity directly: floating prompter service, delay, filters, brightness, facing,
 * countdown, recording and saving. The third checks that only one piece plays at a time and tests
 * the menu's mute, speed and delete. The helpers advance the main looper around each click so
 * posted work runs before asserting.
 */
package flc.ast;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.e;
import com.stark.teleprompter.lib.TpFloatService;
import com.stark.teleprompter.lib.db.TaiciBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.activity.MainActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.StartTeleActivity;
import flc.ast.adapter.FilterAdapter;
import flc.ast.adapter.IntoPiecesAdapter;
import flc.ast.bean.IntoPiecesBean;
import flc.ast.utils.SpListUtils;
import sqkj.futher.player.R;

/** Shooting with the prompter, and the recorded pieces. */
@RunWith(RobolectricTestRunner.class)
public class TeleJobsTest {

    @Test
    public void lineStartAsksPermissionsAndOverlayThenGridShowsPiece() {
        // Overlay drawing starts denied, so starting a shoot has to go through the manage-overlay
        // settings round trip below.
        ShadowSettings.setCanDrawOverlays(false);
        try (ActivityScenario<MainActivity> sc = ActivityScenario.launch(MainActivity.class)) {
            sc.onActivity(main -> {
                main.findViewById(R.id.tvTabLine).performClick();
                // The first row's line is R.string.line2, as the check on StartTeleActivity.sBean
                // below shows.
                tap(main.findViewById(R.id.rvLine), 0, R.id.ivStart);
                ShadowActivity sm = shadowOf(main);
                ShadowActivity.PermissionsRequest req = sm.getLastRequestedPermission();
                assertEquals(Arrays.asList(CAMERA, RECORD_AUDIO), Arrays.asList(req.requestedPermissions));
                shadowOf(main.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO);
                // new int[2] is all zeros, which is PERMISSION_GRANTED for both; the shadow
                // application is granted too, so later permission checks agree with this result.
                main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[2]);
                // Lets the result handling post its work and show the confirm dialog before the
                // button is looked up.
                idle();
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                Intent trans = sm.getNextStartedActivity();
                // Robolectric only records started activities, so the recorded intent is built
                // into a real UtilsTransActivity, which in turn asks for the overlay settings
                // screen for a result.
                UtilsTransActivity ta = Robolectric.buildActivity(UtilsTransActivity.class, trans).setup().get();
                Intent ask = shadowOf(ta).getNextStartedActivityForResult().intent;
                assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
                // Overlays are allowed before the result is delivered, so the check that runs on
                // return sees the permission granted.
                ShadowSettings.setCanDrawOverlays(true);
                shadowOf(ta).receiveResult(ask, Activity.RESULT_OK, null);
                // Once the overlay is granted, MainActivity itself starts the shooting screen for
                // a result.
                Intent tele = sm.getNextStartedActivityForResult().intent;
                assertEquals(StartTeleActivity.class.getName(), tele.getComponent().getClassName());
                assertEquals(main.getString(R.string.line2), StartTeleActivity.sBean.getContent());

                // Storing one piece before delivering RESULT_OK mirrors what a finished recording
                // leaves behind; the grid reloads from SpListUtils on the result, so it shows one
                // item and hides the empty text.
                SpListUtils.saveIntoPiecesList(pieces(1));
                sm.receiveResult(tele, Activity.RESULT_OK, null);
                idle();
                assertEquals(1, ((RecyclerView) main.findViewById(R.id.rvList)).getAdapter().getItemCount());
                assertEquals(View.GONE, main.findViewById(R.id.tvNoData).getVisibility());
            });
        }
    }

    @Test
    public void shootingScreenFloatsLineSetsCameraRecordsAndSaves() throws Exception {
        // The shooting screen takes its line from the static sBean, so it must be set before the
        // activity is built.
        StartTeleActivity.sBean = new TaiciBean(0L, "T", "Hello line");
        StartTeleActivity a = Robolectric.buildActivity(StartTeleActivity.class).setup().get();
        // Robolectric only records the service start, so TpFloatService is created separately
        // below and its window manager inspected.
        assertEquals(TpFloatService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        ServiceController<TpFloatService> svc = Robolectric.buildService(TpFloatService.class).create();
        ShadowWindowManagerImpl wm = Shadow.extract(svc.get().getSystemService(WindowManager.class));
        // The most recently added window view is the floating TextView carrying the line's
        // content.
        assertEquals("Hello line", ((TextView) wm.getViews().get(wm.getViews().size() - 1)).getText().toString());
        svc.destroy();
        // Destroying the service takes the floating text back off the window manager.
        assertTrue(wm.getViews().stream().noneMatch(v -> v instanceof TextView));

        ImageView delay = a.findViewById(R.id.ivStartTeleDelay);
        int[] icons = new int[3];
        for (int i = 0; i < 3; i++) {
            delay.performClick();
            // The icon is read back through the drawable's resource id after each click; the
            // sequence yanshi07, yanshi1, yanshi07 shows the delay button toggles between two
            // states.
            icons[i] = shadowOf(delay.getDrawable()).getCreatedFromResId();
        }
        assertArrayEquals(new int[]{R.drawable.yanshi07, R.drawable.yanshi1, R.drawable.yanshi07}, icons);

        CameraView cam = a.findViewById(R.id.cameraView);
        a.findViewById(R.id.tvStartTeleFilter).performClick();
        RecyclerView rv = a.findViewById(R.id.rvFilter);
        // Row 2 and then row 4 are picked to check single selection: only row 4 stays selected,
        // and its filter instance is the one set on the camera.
        tap(rv, 2, 0);
        tap(rv, 4, 0);
        FilterAdapter fa = (FilterAdapter) rv.getAdapter();
        for (int i = 0; i < fa.getItemCount(); i++) {
            assertEquals(i == 4, fa.getItem(i).select);
        }
        assertSame(fa.getItem(4).filter, cam.getFilter());
        // Closing the filter panel brings the bottom controls back.
        a.findViewById(R.id.llStartTeleClose).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottomLayout).getVisibility());

        a.findViewById(R.id.tvStartTeleBrightness).performClick();
        SeekBar sb = a.findViewById(R.id.sbBrightness);
        assertEquals(View.VISIBLE, sb.getVisibility());
        // The activity turns seekbar progress 35 into an exposure correction of 1.5.
        sb.setProgress(35);
        assertEquals(1.5f, cam.getExposureCorrection(), 1e-6);
        a.findViewById(R.id.ivStartTeleReversal).performClick();
        assertEquals(e.FRONT, cam.getFacing());

        View start = a.findViewById(R.id.ivStartTeleStart);
        // The start click opens a 7-second countdown and disables the button until it ends.
        start.performClick();
        idle();
        assertEquals("7", ((TextView) a.findViewById(R.id.tvCountdown)).getText().toString());
        assertFalse(start.isEnabled());
        // Seven seconds of looper time run out the countdown, so recording is under way
        // afterwards.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(cam.n.S());
        // Two more seconds show as 00:02, minutes and seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:02", ((TextView) a.findViewById(R.id.tvRecordTime)).getText().toString());
        // The second click stops recording; waitFor then polls until the activity finishes with
        // RESULT_OK and the saved piece is stored.
        start.performClick();
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        IntoPiecesBean p = SpListUtils.getIntoPiecesList().get(0);
        assertEquals("Hello line", p.content);
        assertTrue(p.videoPath.contains("/record/") && new File(p.videoPath).length() > 0);
        // The date must read four digits, a dot, two digits, a dot, two digits; size must be
        // non-empty and duration set.
        assertTrue(p.date.matches("\\d{4}\\.\\d\\d\\.\\d\\d") && !p.size.isEmpty() && p.duration != null);
    }

    @Test
    public void piecesPlayOneAtATimeMenuPlaysAndDeletes() {
        // Two pieces: /v0.mp4 with c0 and /v1.mp4 with c1.
        SpListUtils.saveIntoPiecesList(pieces(2));
        try (ActivityScenario<MainActivity> sc = ActivityScenario.launch(MainActivity.class)) {
            sc.onActivity(main -> {
                main.findViewById(R.id.tvTabLine).performClick();
                RecyclerView rv = main.findViewById(R.id.rvList);
                IntoPiecesAdapter ad = (IntoPiecesAdapter) rv.getAdapter();
                tap(rv, 0, R.id.ivPlay);
                assertEquals(ShadowVideoView.START, videoState(rv, 0));
                // Starting row 1 pauses row 0 and clears its playing flag, so at most one video
                // plays.
                tap(rv, 1, R.id.ivPlay);
                assertFalse(ad.getItem(0).playing);
                assertEquals(ShadowVideoView.PAUSE, videoState(rv, 0));
                assertEquals(ShadowVideoView.START, videoState(rv, 1));
                // Tapping the playing row again pauses it.
                tap(rv, 1, R.id.ivPlay);
                assertEquals(ShadowVideoView.PAUSE, videoState(rv, 1));

                // The menu's mute entry opens PlayActivity for row 1, so the content c1 and path
                // /v1.mp4 must arrive.
                tap(rv, 1, R.id.ivEdit);
                ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogMoreMute).performClick();
                Intent play = shadowOf(main).getNextStartedActivity();
                PlayActivity pa = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
                assertEquals("c1", ((TextView) pa.findViewById(R.id.tvContent)).getText().toString());
                ShadowVideoView vv = shadowOf((VideoView) pa.findViewById(R.id.videoView));
                assertEquals("/v1.mp4", vv.getVideoPath());
                MediaPlayer mp = new MediaPlayer();
                // The shadow VideoView is given no prepare step here, so its stored listener is
                // called by hand with a fresh player to check that the activity sets volume 0.
                vv.getOnPreparedListener().onPrepared(mp);
                assertEquals(0f, shadowOf(mp).getLeftVolume(), 0f);

                tap(rv, 1, R.id.ivEdit);
                ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogMoreSpeed).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogSpeed15).performClick();
                assertEquals(PlayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
                // Speed and mute reach PlayActivity through static fields: choosing 1.5 sets speed
                // and leaves isMute false.
                assertEquals(1.5f, PlayActivity.speed, 0f);
                assertFalse(PlayActivity.isMute);

                // Deleting row 0 twice removes both pieces, since the remaining piece moves up to
                // position 0 after the first delete.
                for (int i = 0; i < 2; i++) {
                    tap(rv, 0, R.id.ivEdit);
                    ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogMoreDelete).performClick();
                    ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
                }
                assertEquals(View.VISIBLE, main.findViewById(R.id.tvNoData).getVisibility());
                assertTrue(SpListUtils.getIntoPiecesList().isEmpty());
            });
        }
    }

    /**
     * Builds n beans with paths /v0.mp4, /v1.mp4… and contents c0, c1…; the other fields keep
     * their defaults.
     */
    private static List<IntoPiecesBean> pieces(int n) {
        List<IntoPiecesBean> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            IntoPiecesBean p = new IntoPiecesBean();
            p.videoPath = "/v" + i + ".mp4";
            p.content = "c" + i;
            list.add(p);
        }
        return list;
    }

    private static int videoState(RecyclerView rv, int pos) {
        // Reads the playback state recorded by the VideoView shadow in that row.
        return shadowOf((VideoView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.videoView))
                .getCurrentVideoState();
    }

    /** Clicks the view id (0: the row) of the row at pos. */
    private static void tap(RecyclerView rv, int pos, int id) {
        // Idling first lets pending layout bind the rows; findViewHolderForAdapterPosition gives
        // null for a row not laid out, and the next line would throw.
        idle();
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Lets work posted by the click, such as a dialog or a list refresh, run before the caller
        // asserts.
        idle();
    }

    private static void idle() {
        // Advances 100 ms of looper time rather than waiting in real time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of a 50 ms real sleep plus a full looper drain, about 5 seconds, before
        // the final assert fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
