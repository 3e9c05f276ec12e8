/*
 * Launches the app through the launcher intent the package manager resolves, then checks which
 * fragment is visible: first the page of type 1, then the expected type after each bottom tab
 * click. Before launch, a ResServer built on movies.json becomes the API base URL so the movie
 * page reads from it. The `finally` block stops that server. After the tab walk, the test prints
 * every shown text and draws the whole window into a PNG file. `visiblePage` and `collectTexts`
 * walk the fragments and views for these checks.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import flc.ast.activity.MainActivity;
import sqkj.futher.player.R;
import stark.common.api.ResServer;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * The LAUNCHER opens the main screen on its home page; the bottom bar switches the four pages.
 * The resource server stand-in runs on this machine for the movie page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void launcherShowsHomeAndTabsSwitch() throws Exception {
        ResServer server = new ResServer(0, "stubs/server/movies.json");
        // Set before launch so that requests the app builds from sBaseUrl during startup already
        // go to this server.
        StkResApi.sBaseUrl = server.getBaseUrl();
        Context context = ApplicationProvider.getApplicationContext();
        // Resolving the launcher entry, rather than launching MainActivity by class, also checks
        // that the manifest's launcher points at MainActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(launch)) {
            scenario.onActivity(activity -> {
                // If no fragment is visible, visiblePage gives null and getPageType throws, which
                // fails the test.
                assertEquals(1, ((BaseNoModelFragment<?>) visiblePage(activity)).getPageType());
                int[] tabs = {R.id.tvTabMovie, R.id.tvTabGuess, R.id.tvTabLine, R.id.tvTabHome};
                // types[i] is the page type expected after clicking tabs[i]; for example, i = 3
                // clicks tvTabHome and expects type 1 again, so switching back to home is checked
                // too.
                int[] types = {2, 3, 4, 1};
                for (int i = 0; i < tabs.length; i++) {
                    activity.findViewById(tabs[i]).performClick();
                    // The test asserts right after performClick without idling the looper, so the
                    // visible page must change within the click itself.
                    assertEquals(types[i], ((BaseNoModelFragment<?>) visiblePage(activity)).getPageType());
                }
                View root = activity.getWindow().getDecorView();
                StringBuilder texts = new StringBuilder();
                collectTexts(root, texts);
                System.out.println("Screen texts:" + texts);
                try {
                    // Sized from the decor view's laid-out size; with the 360dp x 640dp xhdpi
                    // qualifier (2x), a full-screen decor gives 720 x 1280 pixels.
                    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    // The folder comes from the screenshot.dir property and defaults to "target";
                    // if it does not exist, FileOutputStream throws and the catch below turns that
                    // into a failure.
                    File out = new File(System.getProperty("screenshot.dir", "target"), "screen.png");
                    try (OutputStream os = new FileOutputStream(out)) {
                        assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
                    }
                } catch (Exception e) {
                    // Checked exceptions cannot leave the lambda, so they are rethrown as
                    // AssertionError with the cause attached.
                    throw new AssertionError(e);
                }
            });
        } finally {
            server.stop();
        }
    }

    /**
     * Only the activity's own fragments are scanned, in the manager's order; the first one
     * reporting isVisible wins, and null means none is visible.
     */
    static Fragment visiblePage(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    static void collectTexts(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is hidden, so text on pages that are
        // switched away is left out; output looks like " [a] [b]".
        if (view instanceof TextView && view.isShown()) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
