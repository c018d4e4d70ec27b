/*
 * Robolectric tests run both memory-game activities through the same steps. start opens a game and
 * presses start. The list revealed records each number the test has passed, so that newest can
 * find the single number added since the last level. pass taps that number, then checks the level
 * label and that the grid hides and comes back. giveUp taps a number that is wrong and ends the
 * game from the revive dialog, which stores the level reached.
 */
package com.brabevel.pintu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.brabevel.pintu.MyBean.Sql.ScoreBean;
import com.brabevel.pintu.MyBean.Sql.ScoreBeanSqlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Activity.RememberActivity (opened by the Daily tab) and MyActivity.RememberActivity.
 * Each level reveals one more of the numbers 1..36; the player taps the one revealed last.
 */
@RunWith(RobolectricTestRunner.class)
public class RememberActivityTest {

    /**
     * Every step is checked against both activity classes.
     */
    private static final List<Class<? extends Activity>> VERSIONS = Arrays.asList(
            com.brabevel.pintu.Activity.RememberActivity.class, com.brabevel.pintu.MyActivity.RememberActivity.class);

    private Activity game;
    /**
     * Numbers already tapped as answers; cleared in start, and newest compares the board against
     * it.
     */
    private List<String> revealed;

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void levelsThenWrongTapOffersReviveWithTheAnswer() {
        for (Class<? extends Activity> version : VERSIONS) {
            start(version);
            assertEquals("第1关", text(R.id.id_Num));
            assertEquals(1, revealed().size());
            String last = pass(1);
            pass(2);
            assertEquals(3, revealed().size());

            // Taken before the wrong tap: an earlier number is tapped while this newest one is the
            // answer.
            String answer = newest();
            tap(last);
            assertTrue(Host.screen(game).contains("回答错误，是否复活？"));
            button(DialogInterface.BUTTON_POSITIVE);
            assertEquals("广告后即可获得复活的机会！", ShadowToast.getTextOfLatestToast());
            // One second of looper time runs the step after the ad, which names the answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals("正确答案为：" + answer, ShadowToast.getTextOfLatestToast());
            // the game goes on where it was
            pass(3);
            assertEquals(4, revealed().size());
            assertFalse(game.isFinishing());
        }
    }

    @Test
    public void givingUpStoresTheBestLevelShownInTheTitle() {
        Class<? extends Activity> a = VERSIONS.get(0), b = VERSIONS.get(1);
        start(a);
        assertTrue(Host.screen(game).contains("过目不忘"));
        pass(1);
        giveUp();
        assertTrue(game.isFinishing());
        ScoreBean first = ScoreBeanSqlUtil.getInstance().searchOne("过目不忘");
        // The level is stored as reached: one level passed gives 2.
        assertEquals("2", first.getScorelevel());

        start(b);
        // A record saved by one class is shown by the other, so both read the same stored row.
        assertTrue(Host.screen(game).contains("最高记录：第2关"));
        pass(1);
        pass(2);
        giveUp();
        assertTrue(Host.screen(game).contains("太棒了！刷新记录！"));
        // a lower level keeps the record
        start(a);
        assertTrue(Host.screen(game).contains("最高记录：第3关"));
        giveUp();
        List<ScoreBean> rows = ScoreBeanSqlUtil.getInstance().searchListType("过目不忘");
        assertEquals(1, rows.size());
        assertEquals(first.getId(), rows.get(0).getId());
        assertEquals("3", rows.get(0).getScorelevel());
        start(b);
        assertTrue(Host.screen(game).contains("最高记录：第3关"));
    }

    private void start(Class<? extends Activity> version) {
        game = Robolectric.buildActivity(version).setup().get();
        game.findViewById(R.id.id_start).performClick();
        idle();
        revealed = new ArrayList<>();
    }

    /** The numbers shown on the board. */
    private List<String> revealed() {
        GridView grid = game.findViewById(R.id.id_gridview);
        List<String> shown = new ArrayList<>();
        // All 36 cells are read; cells not yet revealed have empty text and are skipped.
        for (int i = 0; i < 36; i++) {
            CharSequence n = ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.id_num)).getText();
            if (n.length() > 0) shown.add(n.toString());
        }
        return shown;
    }

    /** The number shown since the last level. */
    private String newest() {
        List<String> shown = revealed();
        // Removing the numbers already passed must leave exactly one.
        shown.removeAll(revealed);
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /** Taps the newest number at the given level; returns it. */
    private String pass(int level) {
        String n = newest();
        revealed.add(n);
        tap(n);
        assertEquals("第" + (level + 1) + "关", text(R.id.id_Num));
        assertEquals(View.GONE, game.findViewById(R.id.id_gridview).getVisibility());
        // The grid is hidden right after a pass and must be back within 500 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, game.findViewById(R.id.id_gridview).getVisibility());
        return n;
    }

    /** A wrong tap, then 结束 in the revive dialog. */
    private void giveUp() {
        List<String> shown = revealed();
        // Before any pass there is only one number shown and revealed is empty, so the next number
        // is used instead, with 36 wrapping to 1, for example 5 gives 6; otherwise the first
        // passed number, which is never the answer.
        String wrong = shown.size() > 1 ? revealed.get(0) : String.valueOf(Integer.parseInt(shown.get(0)) % 36 + 1);
        tap(wrong);
        button(DialogInterface.BUTTON_NEGATIVE);
    }

    private void tap(String number) {
        GridView grid = game.findViewById(R.id.id_gridview);
        // Number n sits in cell n-1, so a number is tapped through its fixed position.
        grid.getAdapter().getView(Integer.parseInt(number) - 1, null, grid).performClick();
        idle();
    }

    private void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
