/*
 * Drives the saved-line screens under Robolectric: the list on the main page, the line editor and
 * its four import paths, each checked against the rows returned by TaiciDbHelper. Helpers click
 * and then drain the main looper, so posted work has run before the next assertion; until polls
 * for slower background work such as file scans, text recognition and downloads. Imports go
 * through importVia, which opens FileSelectActivity for a result, picks rows in order and hands
 * the picker's result code back to the editor. The editor takes the line to edit from the static
 * CreateLineActivity.sBean, so editor sets it before each build.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.stark.teleprompter.lib.db.TaiciBean;
import com.stark.teleprompter.lib.db.TaiciDbHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import flc.ast.activity.CreateLineActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.FileSelectActivity;
import sqkj.futher.player.R;

/** The line list, the line editor and text import by document, OCR, speech and link. */
@RunWith(RobolectricTestRunner.class)
public class LineJobsTest {

    /**
     * Polls done for up to 90 seconds, idling the main looper and sleeping 50 ms between checks;
     * the assertion fails the test once the deadline passes.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 90_000; !done.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
        }
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Draining the looper after the click runs whatever the click posted, such as list
        // refreshes and dialogs.
        shadowOf(getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /**
     * sBean has to be set before the activity is built because the editor shows it right after
     * setup; null gives an empty editor.
     */
    static CreateLineActivity editor(TaiciBean bean) {
        CreateLineActivity.sBean = bean;
        return Robolectric.buildActivity(CreateLineActivity.class).setup().get();
    }

    static List<TaiciBean> saved() {
        return TaiciDbHelper.getTaiciBeans().getValue();
    }

    static void toast(int res) throws InterruptedException {
        String want = ApplicationProvider.getApplicationContext().getString(res);
        // Compares the resolved string, not the id, against the latest toast, polling until it
        // matches.
        until(() -> want.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Builds a path under external storage and stamps its modified time; callers that write
     * content call it again afterwards, since writing resets that time, as with line.txt written
     * and then stamped 1000.
     */
    static File file(String dir, String name, long time) {
        File f = new File(Environment.getExternalStorageDirectory(), dir + "/" + name);
        f.getParentFile().mkdirs();
        f.setLastModified(time);
        return f;
    }

    static File image(String name, String words, long time) throws Exception {
        // A 640×160 white canvas with the words in black bold 56-point sans serif at x 30,
        // baseline 100; an empty string gives a blank image.
        BufferedImage img = new BufferedImage(640, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 640, 160);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 56));
        g.drawString(words, 30, 100);
        File f = file("Pictures", name, 0);
        ImageIO.write(img, "png", f);
        // Stamped after writing, because ImageIO.write changes the modified time.
        f.setLastModified(time);
        return f;
    }

    /** Opens the picker from the editor's button, picks each row in turn and confirms; the editor gets the result. */
    static void importVia(CreateLineActivity ed, int button, int rows, Integer refusal) throws Exception {
        click(ed, button);
        // The editor's button must start FileSelectActivity for a result; the picker is then built
        // from that very Intent so it gets the editor's extras.
        ShadowActivity.IntentForResult req = shadowOf(ed).getNextStartedActivityForResult();
        assertEquals(FileSelectActivity.class.getName(), req.intent.getComponent().getClassName());
        FileSelectActivity pick = Robolectric.buildActivity(FileSelectActivity.class, req.intent).setup().get();
        RecyclerView rv = pick.findViewById(R.id.rvList);
        // Waits until the adapter holds exactly rows items and that many child views exist, so
        // getChildAt(i) below is bound.
        until(() -> rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows);
        for (int i = 0; i < rows; i++) {
            rv.getChildAt(i).performClick();
            click(pick, R.id.tvConfirm);
            // Every pick but the last is expected to be refused with the given toast, so the
            // refusable files must be listed first; a null refusal only works when rows is 1.
            if (i < rows - 1) toast(refusal);
        }
        until(pick::isFinishing);
        // The picker's result code is handed to the editor with null data.
        shadowOf(ed).receiveResult(req.intent, shadowOf(pick).getResultCode(), null);
    }

    static View row(RecyclerView rv, int pos) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for rows that have
        // no bound view.
        rv.scrollToPosition(pos);
        shadowOf(getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String rowText(RecyclerView rv, int pos, int id) {
        return ((TextView) row(rv, pos).findViewById(id)).getText().toString();
    }

    @Test
    public void linesPageListsSampleFirstThenCreatesEditsDeletes() {
        TaiciBean bean = new TaiciBean(0L, "Mine", "abc");
        TaiciDbHelper.insert(bean);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tvTabLine);
        RecyclerView rv = main.findViewById(R.id.rvLine);
        // The built-in sample is listed at row 0, ahead of saved lines.
        assertEquals(main.getString(R.string.line1), rowText(rv, 0, R.id.tvName));
        assertEquals("Mine", rowText(rv, 1, R.id.tvName));
        // For "abc" the description is the byte count 3 between its two label strings, two spaces,
        // then millisecond 0 formatted as yyyy.MM.dd HH:mm:ss.
        assertEquals(main.getString(R.string.byte_left) + 3 + main.getString(R.string.byte_right) + "  "
                + TimeUtils.millis2String(0, "yyyy.MM.dd HH:mm:ss"), rowText(rv, 1, R.id.tvDesc));

        // Tapping the sample sets sBean to a bean whose content is the line2 string.
        row(rv, 0).performClick();
        assertEquals(main.getString(R.string.line2), text(editor(CreateLineActivity.sBean), R.id.etCreateLineText));
        // The edit icon opens a dialog whose Edit choice starts the editor for a result with sBean
        // set to the saved bean.
        row(rv, 1).findViewById(R.id.ivEdit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEdit).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(CreateLineActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(bean.getId(), CreateLineActivity.sBean.getId());

        click(main, R.id.ivCreateLine);
        ShadowActivity.IntentForResult create = shadowOf(main).getNextStartedActivityForResult();
        CreateLineActivity ed = Robolectric.buildActivity(CreateLineActivity.class, create.intent).setup().get();
        type(ed, R.id.etCreateLineTitle, "New");
        type(ed, R.id.etCreateLineText, "new text");
        click(ed, R.id.tvCreateLineRight);
        // After RESULT_OK reaches the main page the list is expected to hold 3 rows, the new line
        // at row 1 between the sample and the older line.
        shadowOf(main).receiveResult(create.intent, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("New", rowText(rv, 1, R.id.tvName));

        // Deleting row 2, the older line, through the same dialog leaves one saved row and two
        // list rows.
        row(rv, 2).findViewById(R.id.ivEdit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, saved().size());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("New", rowText(rv, 1, R.id.tvName));
    }

    @Test
    public void editorChecksTitleThenContentAndSavesNew() {
        CreateLineActivity ed = editor(null);
        type(ed, R.id.etCreateLineText, "Hi é");
        // The counter counts bytes, not characters: 4 characters give 5 because é takes 2 bytes in
        // UTF-8.
        assertEquals(ed.getString(R.string.byte_left) + 5 + ed.getString(R.string.byte_right), text(ed, R.id.tvCreateLineNum));
        // The title is checked first: with only content typed, saving shows hint_create_line, and
        // nothing is written.
        click(ed, R.id.tvCreateLineRight);
        assertEquals(ed.getString(R.string.hint_create_line), ShadowToast.getTextOfLatestToast());
        type(ed, R.id.etCreateLineTitle, "T");
        type(ed, R.id.etCreateLineText, "");
        click(ed, R.id.tvCreateLineRight);
        assertEquals(ed.getString(R.string.hint_create_line2), ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().size());
        type(ed, R.id.etCreateLineText, "Body");
        click(ed, R.id.tvCreateLineRight);
        assertTrue(ed.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ed).getResultCode());
        assertEquals("Body", saved().get(0).getContent());
    }

    @Test
    public void savedLineUpdatesSampleInsertsAndClearAsksFirst() {
        TaiciBean bean = new TaiciBean(0L, "Old", "old text");
        TaiciDbHelper.insert(bean);
        CreateLineActivity ed = editor(bean);
        assertEquals("Old", text(ed, R.id.etCreateLineTitle));
        type(ed, R.id.etCreateLineText, "new text");
        // Editing a saved bean keeps its id, so saving updates the one row in place.
        click(ed, R.id.tvCreateLineRight);
        assertEquals(1, saved().size());
        assertEquals(bean.getId(), saved().get(0).getId());
        assertEquals("new text", saved().get(0).getContent());

        // This bean was never inserted, so saving it later adds a second row instead of updating
        // one.
        ed = editor(new TaiciBean(0L, "Sample", "sample text"));
        assertEquals("sample text", text(ed, R.id.etCreateLineText));
        // Clear asks first: the title survives until the dialog's confirm, which empties both
        // fields.
        click(ed, R.id.tvCreateLineClear);
        assertEquals("Sample", text(ed, R.id.etCreateLineTitle));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals("", text(ed, R.id.etCreateLineTitle) + text(ed, R.id.etCreateLineText));
        type(ed, R.id.etCreateLineTitle, "Sample");
        type(ed, R.id.etCreateLineText, "sample text");
        click(ed, R.id.tvCreateLineRight);
        assertEquals(2, saved().size());
    }

    @Test
    public void importsTextDocumentAndRefusesAnEmptyOne() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Files.writeString(file("Documents", "line.txt", 0).toPath(), "Hello line");
        file("Documents", "line.txt", 1000);
        file("Documents", "empty.txt", 0).createNewFile();
        // The picker is expected to list the newer empty.txt (2000) above line.txt (1000), so the
        // empty one is picked, refused, and line.txt taken second.
        file("Documents", "empty.txt", 2000);
        CreateLineActivity ed = editor(null);
        importVia(ed, R.id.tvCreateLineSelWord, 2, R.string.file_is_no_word);
        assertEquals("Hello line", text(ed, R.id.etCreateLineText));
    }

    @Test
    public void importsPrintedWordsFromImage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        image("words.png", "HELLO PROMPTER", 1000);
        image("blank.png", "", 2000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main page's screen-picture entry is expected to set the static sIsScreen flag before
        // the editor imports a picture.
        click(main, R.id.tvScreenPicture);
        assertTrue(FileSelectActivity.sIsScreen);
        CreateLineActivity ed = editor(null);
        // As with documents, the newer blank image is picked first and refused with
        // img_is_no_word.
        importVia(ed, R.id.tvCreateLineSelPicture, 2, R.string.img_is_no_word);
        assertEquals("HELLO PROMPTER", text(ed, R.id.etCreateLineText));
    }

    @Test
    public void importsSpokenWordsFromAudio() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        File wav = file("Music", "speech.wav", 0);
        // Needs espeak-ng on the PATH to synthesise the speech into the WAV; a non-zero exit fails
        // the test here.
        assertEquals(0, new ProcessBuilder("espeak-ng", "-s", "130", "-w", wav.getPath(), "the weather is nice today").start().waitFor());
        CreateLineActivity ed = editor(null);
        importVia(ed, R.id.tvCreateLineSelMusic, 1, null);
        String heard = text(ed, R.id.etCreateLineText);
        // Recognition is approximate, so any one of the spoken words as a whole word is accepted;
        // (?s) lets the dots span line breaks.
        assertTrue(heard, heard.matches("(?s).*\\b(the|weather|is|nice|today)\\b.*"));
    }

    static void link(CreateLineActivity ed, String url) {
        click(ed, R.id.tvCreateLineSelUrl);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.etInput)).setText(url);
        d.findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void imageLinkIsRead() throws Exception {
        File words = image("w.png", "HELLO LINK", 0);
        File blank = image("b.png", "", 0);
        // Port 0 takes a free loopback port; /w.png serves the worded image and any other path the
        // blank one.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = Files.readAllBytes((ex.getRequestURI().getPath().equals("/w.png") ? words : blank).toPath());
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            CreateLineActivity ed = editor(null);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            link(ed, base + "/b.png");
            // The blank image must be refused before the worded one is tried in the same editor.
            toast(R.string.img_is_no_word);
            link(ed, base + "/w.png");
            until(() -> text(ed, R.id.etCreateLineText).equals("HELLO LINK"));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
