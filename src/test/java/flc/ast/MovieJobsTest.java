/*
 * Exercises the movie page and the screens it opens against a local ResServer serving
 * stubs/server/movies.json, whose base URL is written into StkResApi.sBaseUrl before each test.
 * Network results arrive asynchronously, so waitFor polls for adapter sizes while settle advances
 * the main looper by 100 ms each round. Rows are reached through adapter data (size, name) or
 * bound view holders (row), taps through performClick or touch, and list paging through pull on
 * SmartRefreshLayout. Opened screens are checked by the Intent they were started with and then
 * built from it, with WebActivity.sBean carrying the chosen movie.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.n;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.activity.BrowseRecordActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.RankActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.WebActivity;
import flc.ast.utils.SpListUtils;
import sqkj.futher.player.R;
import stark.common.api.ResServer;
import stark.common.api.StkResApi;
import stark.common.bean.StkResBeanExtraData;

/** The Movie page against the resource server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MovieJobsTest {

    private ResServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port; the base URL must be set before any screen loads data.
        server = new ResServer(0, "stubs/server/movies.json");
        StkResApi.sBaseUrl = server.getBaseUrl();
        // Starts each test with empty stored lists.
        SpListUtils.sp.a.edit().clear().commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Fails after 10 seconds; each round sleeps 10 ms for network threads and then advances the
     * looper.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            settle();
        }
    }

    private static void settle() {
        // idleFor also advances the looper clock, so posts delayed by up to 100 ms run, not just
        // queued ones.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View v(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    private static int size(View root, int id) {
        return adapter(root, id).getData().size();
    }

    private static View row(View root, int id, int position) {
        return ((RecyclerView) root.findViewById(id)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View root, int id, int position) {
        // Reads the name from the adapter item itself, so the row need not be bound.
        return ((StkResBeanExtraData<?>) adapter(root, id).getItem(position)).getName();
    }

    /** Taps the view, checks the screen it starts and returns it shown. */
    private static <T extends Activity> T open(Activity from, View tap, Class<T> cls) {
        tap.performClick();
        return opened(from, cls);
    }

    /** Checks the screen that the last tap started and returns it shown. */
    private static <T extends Activity> T opened(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** A finger tap on the middle of the view, scrolled into sight first, sent through its window. */
    private static void touch(View view) {
        // Asking for the whole view rectangle on screen scrolls its parents until it is visible,
        // so the window coordinates computed next land on it.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Event times of 50 times the action give DOWN (0) at 0 ms and UP (1) at 50 ms, a
            // short tap rather than a long press.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50L * action, action, x, y, 0));
        }
        settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private MainActivity moviePage() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvTabMovie).performClick();
        // The page is ready once both grids hold 6 movies and the banner has an adapter.
        waitFor(() -> size(v(main), R.id.rvFirst) == 6 && size(v(main), R.id.rvSecond) == 6
            && ((Banner<?, ?>) main.findViewById(R.id.banner)).getAdapter() != null);
        settle();
        return main;
    }

    /** Scrolls the list to its top (down) or end and pulls the layout that way. */
    private static void pull(SmartRefreshLayout layout, boolean down) {
        RecyclerView list = (RecyclerView) layout.getChildAt(0);
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        settle();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // == binds before ^, so y is (i == 0) ^ down: pulling down goes 100, 400, 400, a
            // downward drag that refreshes; pulling up goes 400, 100, 100, an upward drag that
            // loads more.
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 100 * i, actions[i], 10, i == 0 ^ down ? 400 : 100, 0));
        }
    }

    @Test
    public void movieHomeShowsBannerHotGridAndRecommendedRow() throws Exception {
        MainActivity main = moviePage();
        String title = text(main, R.id.tvTitle);
        // The title shows the name of a movie from the recommended list.
        assertTrue(adapter(v(main), R.id.rvSecond).getData().stream().anyMatch(m -> title.equals(((StkResBeanExtraData<?>) m).getName())));
        open(main, row(v(main), R.id.rvFirst, 2), WebActivity.class);
        assertEquals("Sea Wind", WebActivity.sBean.getName());
        // Adjacent edges meeting shows the recommended row is laid out horizontally without a gap.
        assertEquals(row(v(main), R.id.rvSecond, 0).getRight(), row(v(main), R.id.rvSecond, 1).getLeft());
        open(main, row(v(main), R.id.rvSecond, 0), WebActivity.class);
        assertEquals("Blue Moon", WebActivity.sBean.getName());
        ViewPager2 pager = ((Banner<?, ?>) main.findViewById(R.id.banner)).getViewPager2();
        assertEquals(6, ((BannerAdapter<?, ?>) pager.getAdapter()).getRealCount());
        // ViewPager2's first child is its inner RecyclerView; the row at the current item is the
        // banner page on show.
        open(main, row(pager, pager.getChildAt(0).getId(), pager.getCurrentItem()), WebActivity.class);
        assertEquals("Old Road", WebActivity.sBean.getName());
    }

    @Test
    public void miniRankingRowListsThreeAndOpensMovie() throws Exception {
        MainActivity main = moviePage();
        // Cell 5 of the hot grid holds a nested three-entry ranking list that loads on its own.
        View cell = row(v(main), R.id.rvFirst, 5);
        waitFor(() -> size(cell, R.id.rvList) == 3);
        assertEquals("Old Road", name(cell, R.id.rvList, 2));
        settle();
        open(main, row(cell, R.id.rvList, 1), WebActivity.class);
        assertEquals("Blue Moon", WebActivity.sBean.getName());
    }

    @Test
    public void detailPlaysAndStoresProgressOncePerMovie() throws Exception {
        MainActivity main = moviePage();
        WebActivity web = open(main, row(v(main), R.id.rvFirst, 0), WebActivity.class);
        assertEquals("Red Sea", text(web, R.id.tvName));
        assertTrue(text(web, R.id.tvInfo).contains("Li Ming Lead"));
        View play = web.findViewById(R.id.ivVideoPlay);
        play.performClick();
        // Play toggles: selected and playing after the first tap, unselected after the second.
        assertTrue(play.isSelected() && ((VideoView) web.findViewById(R.id.videoView)).isPlaying());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        play.performClick();
        assertFalse(play.isSelected());
        web.onBackPressed();
        // Leaving the detail page stores one browse record.
        assertEquals(1, SpListUtils.getBrowseRecordList().size());

        String video = WebActivity.sBean.getExtraData().getVideoUrl();
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // Built without an Intent, the page reuses WebActivity.sBean from the earlier open.
        web = Robolectric.buildActivity(WebActivity.class).setup().get();
        SeekBar bar = web.findViewById(R.id.sbProgress);
        // With the 2000 ms duration registered, progress 1000 is half way and is stored as 50; the
        // count stays 1, so the same movie's record is updated, not added.
        bar.setProgress(1000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        web.onBackPressed();
        assertEquals(1, SpListUtils.getBrowseRecordList().size());
        assertEquals(50, SpListUtils.getBrowseRecordList().get(0).getDuration());

        ActivityController<WebActivity> playing = Robolectric.buildActivity(WebActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        playing.get().findViewById(R.id.ivVideoPlay).performClick();
        assertTrue(playing.get().findViewById(R.id.ivVideoPlay).isSelected());
        // Back while playing, then the full lifecycle through destroy.
        playing.get().onBackPressed();
        playing.pause().stop().destroy();
        TextView time = playing.get().findViewById(R.id.tvCurrentTime);
        time.setText("");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The cleared time text staying empty after 2 seconds shows that no progress updates run
        // after destroy.
        assertEquals("", time.getText().toString());
    }

    @Test
    public void rankingLoadsPagesRefreshesAndReportsFailure() throws Exception {
        MainActivity main = moviePage();
        View cell = row(v(main), R.id.rvFirst, 5);
        waitFor(() -> size(cell, R.id.rvList) == 3);
        settle();
        // Touching the cell's header opens the full ranking.
        touch(((ViewGroup) cell).getChildAt(0));
        RankActivity rank = opened(main, RankActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // The first page holds 10 movies; pulling up appends the remaining 2.
        waitFor(() -> size(v(rank), R.id.rvList) == 10);
        SmartRefreshLayout fresh = rank.findViewById(R.id.freshLayout);
        pull(fresh, false);
        waitFor(() -> size(v(rank), R.id.rvList) == 12);
        assertEquals("Snow Gate", name(v(rank), R.id.rvList, 11));
        // Refreshing resets to the first page.
        pull(fresh, true);
        waitFor(() -> size(v(rank), R.id.rvList) == 10);
        assertEquals("Red Sea", name(v(rank), R.id.rvList, 0));
        settle();
        open(rank, row(v(rank), R.id.rvList, 1), WebActivity.class);
        assertEquals("Blue Moon", WebActivity.sBean.getName());

        // With the server down a refresh toasts a connection error and keeps the 10 rows already
        // shown.
        server.stop();
        pull(fresh, true);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connect"));
        assertEquals(10, size(v(rank), R.id.rvList));

        // Resetting toasts lets the next wait see the load-more failure rather than the earlier
        // one.
        ShadowToast.reset();
        pull(fresh, false);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A new server has a new port, so the base URL is set again; loading more then succeeds
        // after the failure.
        server = new ResServer(0, "stubs/server/movies.json");
        StkResApi.sBaseUrl = server.getBaseUrl();
        pull(fresh, false);
        waitFor(() -> size(v(rank), R.id.rvList) == 12);
    }

    @Test
    public void emptyRecommendedListLeavesTheRestOfThePage() throws Exception {
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/movies.json")), StandardCharsets.UTF_8);
        Path empty = Paths.get("target/movies-no-rec.json");
        // Writes a copy of the stub under target with the list [1,3,5,7,9,11] under that key
        // emptied.
        Files.write(empty, data.replace("\"bhdaE99PKme\":[1,3,5,7,9,11]", "\"bhdaE99PKme\":[]").getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = new ResServer(0, empty.toString());
        StkResApi.sBaseUrl = server.getBaseUrl();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvTabMovie).performClick();
        // Waits only for the hot grid and banner, since the recommended list is expected to stay
        // empty.
        waitFor(() -> size(v(main), R.id.rvFirst) == 6 && ((Banner<?, ?>) main.findViewById(R.id.banner)).getAdapter() != null);
        // Five extra rounds of 100 ms give any late response time to arrive before asserting it is
        // empty.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            settle();
        }
        assertEquals(0, size(v(main), R.id.rvSecond));
    }

    @Test
    public void watchHistoryShowsProgressWordsAndDeletesSelected() throws Exception {
        // Seeds three records with progress 5, 100 and 38 under key_browse_record_list before the
        // page opens.
        n.a(SpListUtils.sp, "key_browse_record_list", "[{duration:5,stkApiBean:{name:A}},"
            + "{duration:100,stkApiBean:{name:B}},{duration:38,stkApiBean:{name:C}}]");
        MainActivity main = moviePage();
        // The first child of flContainer is the entry to the watch history.
        touch(((ViewGroup) main.findViewById(R.id.flContainer)).getChildAt(0));
        BrowseRecordActivity history = opened(main, BrowseRecordActivity.class);
        settle();
        assertEquals(View.GONE, history.findViewById(R.id.tvNoData).getVisibility());
        // One label per record: below 5 percent, finished, and the percentage itself for 38.
        String[] words = {"观看不足5%", "已看完", "观看至38%"};
        for (int i = 0; i < 3; i++) {
            assertEquals(words[i], ((TextView) row(v(history), R.id.rvList, i).findViewById(R.id.tvDuration)).getText().toString());
        }
        history.findViewById(R.id.tvEdit).performClick();
        settle();
        // In edit mode a row tap selects it; deleting the middle record B after confirmation moves
        // C to index 1.
        row(v(history), R.id.rvList, 1).performClick();
        history.findViewById(R.id.tvDel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals("C", SpListUtils.getBrowseRecordList().get(1).getStkApiBean().getName());
        history.findViewById(R.id.tvEdit).performClick();
        history.findViewById(R.id.tvSelectorAll).performClick();
        history.findViewById(R.id.tvDel).performClick();
        // Deleting everything still asks for confirmation first.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertTrue(SpListUtils.getBrowseRecordList().isEmpty());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void searchFindsByKeywordAndKeepsPastKeywords() throws Exception {
        MainActivity main = moviePage();
        SearchActivity search = open(main, main.findViewById(R.id.tvTitle), SearchActivity.class);
        TextView box = search.findViewById(R.id.etKeyword);
        search.findViewById(R.id.tvSearch).performClick();
        settle();
        // An empty search is refused and adds nothing to the keyword history.
        assertEquals("Please enter a keyword", ShadowToast.getTextOfLatestToast());
        assertEquals(0, size(v(search), R.id.rvHistory));
        // Keyword and expected result count: Moon matches 1 movie, Sea matches 3.
        String[][] cases = {{"Moon", "1"}, {"Sea", "3"}};
        for (String[] c : cases) {
            box.setText(c[0]);
            search.findViewById(R.id.tvSearch).performClick();
            waitFor(() -> size(v(search), R.id.rvResult) == Integer.parseInt(c[1]));
        }

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A fresh search screen lists past keywords newest first.
        assertEquals("[Sea, Moon]", adapter(v(again), R.id.rvHistory).getData().toString());
        settle();
        // Tapping the history entry Moon searches again and finds one movie.
        row(v(again), R.id.rvHistory, 1).performClick();
        waitFor(() -> size(v(again), R.id.rvResult) == 1);
        settle();
        open(again, row(v(again), R.id.rvResult, 0), WebActivity.class);
        assertEquals("Blue Moon", WebActivity.sBean.getName());
    }
}
