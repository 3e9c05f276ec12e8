/*
 * Checks FormatActivity from the home page's convert button through a real conversion. Before each
 * test, a one-second 64x64 test video is generated with the ffmpeg command on the host and its
 * reported duration is set to 61000 ms. That file is then picked in FileSelectActivity, which
 * launches the FormatActivity held in ac. Every click goes through tap, which first advances the
 * looper one simulated second. Results are checked on disk under f0.c()/convert and in the public
 * Movies folder, and through the progress dialog and toasts.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.WheelView;
import com.blankj.utilcode.util.f0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import flc.ast.activity.FileSelectActivity;
import flc.ast.activity.FormatActivity;
import flc.ast.activity.MainActivity;
import sqkj.futher.player.R;
import stark.common.basic.utils.FastClickUtil;

/** Format conversion from the app's start (home, convert, pick a video): preview, rename, pickers, conversion through ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class FormatJobsTest {

    private FormatActivity ac;

    @Before
    public void open() throws Exception {
        File in = new File(Environment.getExternalStorageDirectory(), "in.mp4");
        in.getParentFile().mkdirs();
        // Needs an ffmpeg executable on the path of the machine running the tests; -y overwrites
        // any in.mp4 left by an earlier test, and the exit code must be 0.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=64x64", in.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        // The shadow retriever reports this duration instead of reading the file, so 61000 ms
        // shows as 01:01.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(in.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "61000");
        // Sets the private static sLastClick to -1000 before the first click of the test; every
        // later click is spaced by the one-second idle in tap.
        Field last = FastClickUtil.class.getDeclaredField("sLastClick");
        last.setAccessible(true);
        last.setLong(null, -1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvFormat).performClick();
        Activity select = Robolectric.buildActivity(FileSelectActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = select.findViewById(R.id.rvList);
        // The list is filled off the main thread; the loop sleeps 20 ms and drains the looper
        // until a row appears or ten seconds pass.
        for (long end = System.currentTimeMillis() + 10000; list.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(list.getChildAt(0));
        tap(select.findViewById(R.id.tvConfirm));
        ac = Robolectric.buildActivity(FormatActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
    }

    private void click(int id) {
        tap(ac.findViewById(id));
    }

    /**
     * Idles a simulated second before clicking so that consecutive taps are a second apart, then
     * runs what the click posted.
     */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) ac.findViewById(id)).getText().toString();
    }

    /**
     * onStopTrackingTouch is called by hand because setProgress alone does not report a finished
     * drag; the video must then be at 5000 ms. The second FormatActivity, built without an intent
     * and destroyed while playing, must leave tvVideoLeft untouched for two simulated seconds.
     */
    @Test
    public void showsVideoAndPlaysPausesSeeks() {
        assertEquals("in", text(R.id.tvFileName));
        assertEquals("Original format: mp4", text(R.id.tvExtensionName));
        assertEquals("01:01", text(R.id.tvVideoRight));
        VideoView video = ac.findViewById(R.id.videoView);
        click(R.id.ivVideoPlay);
        assertTrue(video.isPlaying() && ac.findViewById(R.id.ivVideoPlay).isSelected());
        click(R.id.ivVideoPlay);
        assertFalse(video.isPlaying() || ac.findViewById(R.id.ivVideoPlay).isSelected());
        SeekBar seek = ac.findViewById(R.id.seekbar);
        seek.setProgress(5000);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertEquals(5000, video.getCurrentPosition());

        ActivityController<FormatActivity> left = Robolectric.buildActivity(FormatActivity.class).setup();
        tap(left.get().findViewById(R.id.ivVideoPlay));
        left.pause().stop().destroy();
        TextView time = left.get().findViewById(R.id.tvVideoLeft);
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", time.getText().toString());
    }

    /**
     * Confirming an empty name shows a toast and keeps the dialog open, and the extension is shown
     * apart from the editable name. The frame rate picker is added as the decor view's second
     * child. Choosing index 2 of its three values sets 60fps, and OK removes the picker from the
     * window.
     */
    @Test
    public void renameRefusesEmptyAndPickerShowsChoice() {
        click(R.id.tvFileName);
        Dialog rename = ShadowDialog.getLatestDialog();
        tap(rename.findViewById(R.id.tvConfirm));
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        assertEquals(".mp4", ((TextView) rename.findViewById(R.id.tvExtension)).getText());
        ((EditText) rename.findViewById(R.id.etName)).setText("clip");
        tap(rename.findViewById(R.id.tvConfirm));
        assertFalse(rename.isShowing());
        assertEquals("clip", text(R.id.tvFileName));

        click(R.id.tvFrameRate);
        ViewGroup picker = (ViewGroup) ((ViewGroup) ac.getWindow().getDecorView()).getChildAt(1);
        WheelView wheel = find(picker, WheelView.class);
        assertEquals(3, wheel.getDisplayedValues().length);
        wheel.setValue(2);
        tap(find(picker, TextView.class, "OK"));
        assertEquals("60fps", text(R.id.tvFrameRate));
        assertNull(picker.getParent());
    }

    /**
     * Starting with no format chosen only shows a toast. Format position 1 writes in.avi, named
     * after the source, both under f0.c()/convert and in Movies. After a rename to clip the output
     * is clip.avi, the dialog shows 100 and Converted, and its confirm finishes the activity.
     */
    @Test
    public void convertsToChosenNameAndSuffix() throws Exception {
        click(R.id.tvStartConvert);
        assertEquals("Please select a target format", ShadowToast.getTextOfLatestToast());
        convert(1).dismiss();
        assertTrue(new File(f0.c(), "convert/in.avi").length() > 0);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "in.avi").exists());
        click(R.id.tvFileName);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etName)).setText("clip");
        tap(rename.findViewById(R.id.tvConfirm));
        Dialog dialog = convert(1);
        File out = new File(f0.c(), "convert/clip.avi");
        assertTrue(out.length() > 0);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.avi").exists());
        assertEquals(100, ((SeekBar) dialog.findViewById(R.id.seekBar)).getProgress());
        assertEquals("Converted", ((TextView) dialog.findViewById(R.id.tvTip1)).getText());
        tap(dialog.findViewById(R.id.tvConfirm));
        assertTrue(ac.isFinishing());
    }

    /**
     * A one-byte file already at convert/in.mkv must survive a position 2 conversion, while Movies
     * ends up with exactly one file larger than that byte. Overwriting the source at
     * FormatActivity.mFilePath with three bytes then makes the conversion fail with a toast, and
     * confirming that dialog leaves the activity open.
     */
    @Test
    public void keepsExistingFileAndReportsUnreadable() throws Exception {
        File old = new File(f0.c(), "convert/in.mkv");
        old.getParentFile().mkdirs();
        Files.write(old.toPath(), new byte[]{1});
        convert(2);
        assertEquals(1, old.length());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 1);

        Files.write(new File(FormatActivity.mFilePath).toPath(), new byte[]{1, 2, 3});
        Dialog dialog = convert(2);
        assertEquals("Conversion failed", ShadowToast.getTextOfLatestToast());
        tap(dialog.findViewById(R.id.tvConfirm));
        assertFalse(ac.isFinishing());
    }

    /** Chooses the format at pos, starts and waits until the dialog finishes or a toast shows. */
    private Dialog convert(int pos) throws InterruptedException {
        RecyclerView rv = ac.findViewById(R.id.rvFormat);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Resetting toasts here lets the wait loop below stop only on a toast from this
        // conversion.
        ShadowToast.reset();
        click(R.id.tvStartConvert);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView confirm = dialog.findViewById(R.id.tvConfirm);
        // Sleeps 50 ms and drains the looper until the confirm label reads Finish, a toast
        // appears, or 30 seconds pass; it never fails by itself, so callers assert on the outcome.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end
                && !"Finish".contentEquals(confirm.getText()) && ShadowToast.getTextOfLatestToast() == null; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dialog;
    }

    /**
     * Searches depth-first and returns the first match in pre-order, or null. Only text[0] is
     * used, and when it is given the match is cast to TextView, so type must then be a TextView
     * kind.
     */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View v, Class<V> type, String... text) {
        if (type.isInstance(v) && (text.length == 0 || text[0].contentEquals(((TextView) v).getText()))) {
            return (V) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
