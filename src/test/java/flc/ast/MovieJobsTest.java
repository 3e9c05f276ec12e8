package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.activity.BrowseRecordActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.RankActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.WebActivity;
import flc.ast.bean.BrowseRecordBean;
import flc.ast.utils.SpListUtils;
import sqkj.futher.player.R;
import stark.common.api.ResServer;
import stark.common.api.StkResApi;

/** J1-J6: the Movie page against the resource server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MovieJobsTest {

    private ResServer server;

    @Before
    public void startServer() throws Exception {
        server = new ResServer(0, "stubs/server/movies.json");
        StkResApi.sBaseUrl = server.getBaseUrl();
        SpListUtils.sp.a.edit().clear().commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            settle();
        }
    }

    private static void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    private static View row(View root, int id, int position) {
        return ((RecyclerView) root.findViewById(id)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(BaseQuickAdapter<?, ?> adapter, int position) {
        return ((stark.common.bean.StkResBeanExtraData<?>) adapter.getItem(position)).getName();
    }

    /** Taps the view and returns the screen it started, built and shown. */
    private static <T extends Activity> T open(Activity from, View tap, Class<T> cls) {
        tap.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private MainActivity moviePage() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvTabMovie).performClick();
        waitFor(() -> adapter(main.getWindow().getDecorView(), R.id.rvFirst).getData().size() == 6
            && adapter(main.getWindow().getDecorView(), R.id.rvSecond).getData().size() == 6
            && ((Banner<?, ?>) main.findViewById(R.id.banner)).getAdapter() != null);
        return main;
    }

    /** Scrolls the list to its top (down) or end and pulls the layout that way. */
    private static void pull(SmartRefreshLayout layout, boolean down) {
        RecyclerView list = (RecyclerView) layout.getChildAt(0);
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        settle();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 100 * i, actions[i], 10, i == 0 ^ down ? 400 : 100, 0));
        }
    }

    @Test
    public void movieHomeShowsBannerHotGridAndRecommendedRow() throws Exception {
        MainActivity main = moviePage();
        View root = main.getWindow().getDecorView();
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        assertEquals(6, banner.getAdapter().getRealCount());
        BaseQuickAdapter<?, ?> rec = adapter(root, R.id.rvSecond);
        String title = ((TextView) main.findViewById(R.id.tvTitle)).getText().toString();
        assertTrue(rec.getData().stream().anyMatch(m -> title.equals(((stark.common.bean.StkResBeanExtraData<?>) m).getName())));
        open(main, row(root, R.id.rvFirst, 2), WebActivity.class);
        assertEquals(name(adapter(root, R.id.rvFirst), 2), WebActivity.sBean.getName());
        open(main, row(root, R.id.rvSecond, 0), WebActivity.class);
        assertEquals("Blue Moon", WebActivity.sBean.getName());
    }

    @Test
    public void miniRankingRowListsThreeAndOpensMovie() throws Exception {
        MainActivity main = moviePage();
        View cell = row(main.getWindow().getDecorView(), R.id.rvFirst, 5);
        waitFor(() -> adapter(cell, R.id.rvList).getData().size() == 3);
        assertEquals("Old Road", name(adapter(cell, R.id.rvList), 2));
        settle();
        open(main, row(cell, R.id.rvList, 1), WebActivity.class);
        assertEquals("Blue Moon", WebActivity.sBean.getName());
    }

    @Test
    public void detailPlaysAndStoresProgressOncePerMovie() throws Exception {
        MainActivity main = moviePage();
        WebActivity web = open(main, row(main.getWindow().getDecorView(), R.id.rvFirst, 0), WebActivity.class);
        assertEquals("Red Sea", ((TextView) web.findViewById(R.id.tvName)).getText().toString());
        assertTrue(((TextView) web.findViewById(R.id.tvInfo)).getText().toString().contains("Li Ming Lead"));
        View play = web.findViewById(R.id.ivVideoPlay);
        play.performClick();
        assertTrue(play.isSelected() && ((VideoView) web.findViewById(R.id.videoView)).isPlaying());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        play.performClick();
        assertFalse(play.isSelected());
        web.onBackPressed();
        assertEquals(1, SpListUtils.getBrowseRecordList().size());

        String video = WebActivity.sBean.getExtraData().getVideoUrl();
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        web = Robolectric.buildActivity(WebActivity.class).setup().get();
        SeekBar bar = web.findViewById(R.id.sbProgress);
        bar.setProgress(1000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        web.onBackPressed();
        assertEquals(1, SpListUtils.getBrowseRecordList().size());
        assertEquals(50, SpListUtils.getBrowseRecordList().get(0).getDuration());
    }

    @Test
    public void rankingLoadsPagesRefreshesAndReportsFailure() throws Exception {
        MainActivity main = moviePage();
        RankActivity rank = open(main, row(main.getWindow().getDecorView(), R.id.rvFirst, 5), RankActivity.class);
        View root = rank.getWindow().getDecorView();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> adapter(root, R.id.rvList).getData().size() == 10);
        SmartRefreshLayout fresh = rank.findViewById(R.id.freshLayout);
        pull(fresh, false);
        waitFor(() -> adapter(root, R.id.rvList).getData().size() == 12);
        assertEquals("Snow Gate", name(adapter(root, R.id.rvList), 11));
        pull(fresh, true);
        waitFor(() -> adapter(root, R.id.rvList).getData().size() == 10);
        assertEquals("Red Sea", name(adapter(root, R.id.rvList), 0));
        settle();
        open(rank, row(root, R.id.rvList, 1), WebActivity.class);
        assertEquals("Blue Moon", WebActivity.sBean.getName());

        server.stop();
        pull(fresh, true);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connect"));
        assertEquals(10, adapter(root, R.id.rvList).getData().size());
    }

    @Test
    public void watchHistoryShowsProgressWordsAndDeletesSelected() throws Exception {
        com.blankj.utilcode.util.n.a(SpListUtils.sp, "key_browse_record_list", "[{\"duration\":5,\"stkApiBean\":{\"name\":\"A\"}},"
            + "{\"duration\":100,\"stkApiBean\":{\"name\":\"B\"}},{\"duration\":38,\"stkApiBean\":{\"name\":\"C\"}}]");
        MainActivity main = moviePage();
        BrowseRecordActivity history = open(main, main.findViewById(R.id.flContainer), BrowseRecordActivity.class);
        View root = history.getWindow().getDecorView();
        settle();
        RecyclerView dbg = root.findViewById(R.id.rvList);
        String[] words = {"观看不足5%", "已看完", "观看至38%"};
        for (int i = 0; i < 3; i++) {
            assertEquals(words[i], ((TextView) row(root, R.id.rvList, i).findViewById(R.id.tvDuration)).getText().toString());
        }
        history.findViewById(R.id.tvEdit).performClick();
        settle();
        row(root, R.id.rvList, 1).performClick();
        history.findViewById(R.id.tvDel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals("C", SpListUtils.getBrowseRecordList().get(1).getStkApiBean().getName());
        history.findViewById(R.id.tvEdit).performClick();
        history.findViewById(R.id.tvSelectorAll).performClick();
        history.findViewById(R.id.tvDel).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertTrue(SpListUtils.getBrowseRecordList().isEmpty());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void searchFindsByKeywordAndKeepsPastKeywords() throws Exception {
        MainActivity main = moviePage();
        SearchActivity search = open(main, main.findViewById(R.id.tvTitle), SearchActivity.class);
        View root = search.getWindow().getDecorView();
        TextView box = search.findViewById(R.id.etKeyword);
        search.findViewById(R.id.tvSearch).performClick();
        settle();
        assertEquals("Please enter a keyword", ShadowToast.getTextOfLatestToast());
        assertEquals(0, adapter(root, R.id.rvHistory).getData().size());
        box.setText("Moon");
        search.findViewById(R.id.tvSearch).performClick();
        waitFor(() -> adapter(root, R.id.rvResult).getData().size() == 1);
        box.setText("Sea");
        search.findViewById(R.id.tvSearch).performClick();
        waitFor(() -> adapter(root, R.id.rvResult).getData().size() == 3);

        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View again = search.getWindow().getDecorView();
        assertEquals("[Sea, Moon]", adapter(again, R.id.rvHistory).getData().toString());
        settle();
        row(again, R.id.rvHistory, 1).performClick();
        waitFor(() -> adapter(again, R.id.rvResult).getData().size() == 1);
        settle();
        open(search, row(again, R.id.rvResult, 0), WebActivity.class);
        assertEquals("Blue Moon", WebActivity.sBean.getName());
    }
}
