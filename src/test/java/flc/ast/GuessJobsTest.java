/*
 * Exercises the guess tab of MainActivity, the drama game in GuessActivity and the actor game in
 * Guess4Activity, and also calls GuessImgPresenter and GtOptionGenerator directly. GtPrefUtil
 * holds the level reached in each game. The guess page shows four daily counters, which counts()
 * reads back as a four-digit string such as 1052; they depend on a list saved through SpListUtils
 * and on a stored GET_GAME_RECORD time. Every store is cleared before each test, and several tests
 * set that time a day back to check how counters roll over to a new day.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.k0;
import com.blankj.utilcode.util.r0;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.Guess4Activity;
import flc.ast.activity.GuessActivity;
import flc.ast.activity.MainActivity;
import flc.ast.adapter.Option4Adapter;
import flc.ast.utils.GuessImgPresenter;
import flc.ast.utils.SpListUtils;
import sqkj.futher.player.R;

/** The guess page, the drama game and the actor game, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GuessJobsTest {

    /**
     * Null until openGuessPage or tapCard runs, and counts() needs it set.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void clearPrefs() {
        // Clears all three stores so that level progress and counters from one test don't reach
        // the next.
        for (k0 sp : new k0[]{k0.b(), SpListUtils.sp, k0.c("guesstv")}) {
            sp.a.edit().clear().commit();
        }
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static void wait2s() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private void openGuessPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tvTabGuess).performClick();
        idle();
    }

    /**
     * Opens the guess page on first use. After the scroll, the wanted card is taken to be the
     * first child, so the click goes to child 0. Returns the intent the card started, which the
     * caller builds an activity from.
     */
    private Intent tapCard(int position) {
        if (main == null) {
            openGuessPage();
        }
        RecyclerView cards = main.get().findViewById(R.id.rvGuess);
        cards.scrollToPosition(position);
        idle();
        cards.getChildAt(0).performClick();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /** @return the four daily counters of the guess page */
    private String counts() {
        // Runs pause and resume before reading, so the counters read are those shown after the
        // latest resume; the first character of each tvCount, in child order, forms the string.
        main.pause().resume();
        idle();
        RecyclerView rv = StartTest.visiblePage(main.get()).requireView().findViewById(R.id.rvList);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            s.append(((TextView) rv.getChildAt(i).findViewById(R.id.tvCount)).getText().charAt(0));
        }
        return s.toString();
    }

    private static void tap(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Skips options already selected, so a character offered twice can be tapped twice; fails with
     * the character as the message when no unselected match is left.
     */
    private static void tapOption(RecyclerView rv, String content) {
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            GuessOption o = (GuessOption) data.get(i);
            if (o.content.equals(content) && !o.isSelected()) {
                tap(rv, i);
                return;
            }
        }
        throw new AssertionError(content);
    }

    /**
     * getCurrent picks the drawable for the row's present state; the cast fails if that is not a
     * plain colour.
     */
    private static int colour(RecyclerView rv, int position) {
        return ((ColorDrawable) rv.findViewHolderForAdapterPosition(position).itemView.getBackground().getCurrent()).getColor();
    }

    private static String texts(RecyclerView rv) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            s.append(((TextView) rv.getChildAt(i)).getText());
        }
        return s.toString();
    }

    /**
     * The actor level saved as 3 makes the second card open Guess4Activity at index 2, while the
     * cleared drama level opens GuessActivity at index 0; all four counters start at 0.
     */
    @Test
    public void guessPageShowsCountersAndCardsOpenGamesAtProgress() {
        GtPrefUtil.saveActorPass(3);
        openGuessPage();
        assertEquals("0000", counts());
        assertEquals(GuessActivity.class.getName(), tapCard(0).getComponent().getClassName());
        assertEquals(GuessType.TV, GuessActivity.guessType);
        assertEquals(0, GuessActivity.sIndex);
        assertEquals(Guess4Activity.class.getName(), tapCard(1).getComponent().getClassName());
        assertEquals(2, Guess4Activity.sIndex);
    }

    /**
     * Tapping 西, 记, 游 fills the slots in a wrong order. Tapping slot 1 empties it to give 西_游, the
     * hint fills the next missing character to give 西游_, and 记 completes the answer. Level 2 is
     * then saved, the label updates after two simulated seconds, and the first counter becomes 1.
     */
    @Test
    public void dramaGameFillsHintsChecksAndMovesOn() {
        GuessActivity g = Robolectric.buildActivity(GuessActivity.class, tapCard(0)).setup().get();
        idle();
        RecyclerView options = g.findViewById(R.id.rvList);
        RecyclerView slots = g.findViewById(R.id.rvOptions);
        tapOption(options, "西");
        tapOption(options, "记");
        tapOption(options, "游");
        assertEquals("Wrong, try again", toast());
        tap(slots, 1);
        assertEquals("西_游", texts(slots));
        g.findViewById(R.id.ivPrompt).performClick();
        idle();
        assertEquals("西游_", texts(slots));
        tapOption(options, "记");
        assertEquals("Right!", toast());
        assertEquals(2, GtPrefUtil.getTvPass());
        wait2s();
        assertEquals("Level 2", ((TextView) g.findViewById(R.id.tvPassNum)).getText().toString());
        assertEquals("1000", counts());
    }

    /**
     * Starting at level 6, four hint taps finish the drama; once the two-second delay runs, the
     * toast reports that there is no further level.
     */
    @Test
    public void lastDramaSaysNoNextLevel() {
        GtPrefUtil.saveTvPass(6);
        GuessActivity g = Robolectric.buildActivity(GuessActivity.class, tapCard(0)).setup().get();
        for (int i = 0; i < 4; i++) {
            g.findViewById(R.id.ivPrompt).performClick();
        }
        wait2s();
        assertEquals("There is no next level", toast());
    }

    /**
     * The wrong option is the one after the right one, wrapping at 4; for example, right at 3
     * gives 0. A wrong tap is coloured differently from the right one and is cleared to
     * selectedPosition -1 after two seconds. A second tap on the right answer still leaves the
     * actor level at 2 and the second counter at 1.
     */
    @Test
    public void actorGameClearsWrongAndMovesOnWhenRight() {
        Guess4Activity g = Robolectric.buildActivity(Guess4Activity.class, tapCard(1)).setup().get();
        idle();
        RecyclerView rv = g.findViewById(R.id.rvList);
        Option4Adapter adapter = (Option4Adapter) rv.getAdapter();
        TvActorBean answer = GtDataProvider.getActorData().get(0);
        int right = adapter.getData().indexOf(answer);
        assertEquals(4, adapter.getData().size());
        g.findViewById(R.id.ivPrompt).performClick();
        assertEquals(answer.name, toast());
        tap(rv, (right + 1) % 4);
        assertEquals("Wrong, try again", toast());
        assertNotEquals(colour(rv, (right + 1) % 4), colour(rv, right));
        wait2s();
        assertEquals(-1, adapter.selectedPosition);
        tap(rv, right);
        assertEquals("Right!", toast());
        tap(rv, right);
        wait2s();
        assertEquals(2, GtPrefUtil.getActorPass());
        assertEquals("第2关", ((TextView) g.findViewById(R.id.tvPassNum)).getText().toString());
        assertEquals("0100", counts());
    }

    /**
     * For every drama in the data, the 18 generated options must include each character of its
     * name.
     */
    @Test
    public void optionsHoldEveryAnswerCharacter() {
        for (TvActorBean bean : GtDataProvider.getTvData()) {
            List<String> options = GtOptionGenerator.generateOptions(GuessType.TV, bean, 18);
            assertEquals(18, options.size());
            for (char ch : bean.name.toCharArray()) {
                assertTrue(options.contains(String.valueOf(ch)));
            }
        }
    }

    /**
     * Solving index 2 saves level 4. Solving index 0 afterwards, which on its own gives level 2
     * from a clear start, does not lower it, and a wrong answer at index 3 changes nothing. Only
     * the first of the two right answers moves the first counter, to 1.
     */
    @Test
    public void progressOnlyRisesAndCountsOnce() {
        SpListUtils.saveGameRecordList(new ArrayList<>(Arrays.asList(0, 0, 0, 0)));
        List<TvActorBean> tv = GtDataProvider.getTvData();
        new GuessImgPresenter(GuessType.TV, tv.get(2)).checkAnswer(tv.get(2).name);
        new GuessImgPresenter(GuessType.TV, tv.get(0)).checkAnswer(tv.get(0).name);
        new GuessImgPresenter(GuessType.TV, tv.get(3)).checkAnswer(tv.get(2).name);
        assertEquals(4, GtPrefUtil.getTvPass());
        assertEquals(1, (int) SpListUtils.getGameRecordList().get(0));
    }

    /**
     * With yesterday's record time, the first counts() shows 0052: today's counters start at 0 and
     * the last two show 5 and 2. Reading again gives the same string, so the shift happens once. A
     * right drama answer then makes it 1052.
     */
    @Test
    public void newDayMovesTodaysCountsToYesterdaysOnce() {
        SpListUtils.saveGameRecordList(Arrays.asList(5, 2, 1, 0));
        k0.b().a.edit().putInt("GAME1_TODAY", 5).putInt("GAME2_TODAY", 2).putString("GET_GAME_RECORD",
                r0.d(System.currentTimeMillis() - 86_400_000L, "yyyy-MM-dd HH:mm:ss")).commit();
        openGuessPage();
        assertEquals("0052", counts());
        assertEquals("0052", counts());
        TvActorBean first = GtDataProvider.getTvData().get(0);
        new GuessImgPresenter(GuessType.TV, first).checkAnswer(first.name);
        assertEquals("1052", counts());
    }

    /**
     * The day changes while the actor game is open: solving its first level after the record time
     * is set to yesterday gives 0152. Setting the time back again before a drama answer moves that
     * day's 0 and 1 into the last two places and shows 1001.
     */
    @Test
    public void levelClearedAfterMidnightCountsForTheNewDay() {
        Guess4Activity g = Robolectric.buildActivity(Guess4Activity.class, tapCard(1)).setup().get();
        idle();
        SpListUtils.saveGameRecordList(Arrays.asList(5, 2, 1, 0));
        String yesterday = r0.d(System.currentTimeMillis() - 86_400_000L, "yyyy-MM-dd HH:mm:ss");
        k0.b().a.edit().putString("GET_GAME_RECORD", yesterday).commit();
        RecyclerView rv = g.findViewById(R.id.rvList);
        tap(rv, ((Option4Adapter) rv.getAdapter()).getData().indexOf(GtDataProvider.getActorData().get(0)));
        wait2s();
        assertEquals("0152", counts());
        k0.b().a.edit().putString("GET_GAME_RECORD", yesterday).commit();
        TvActorBean first = GtDataProvider.getTvData().get(0);
        new GuessImgPresenter(GuessType.TV, first).checkAnswer(first.name);
        assertEquals("1001", counts());
    }
}
