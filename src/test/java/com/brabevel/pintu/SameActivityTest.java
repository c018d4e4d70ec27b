/*
 * Robolectric tests drive the pair-matching game. Each one picks a level and starts it, then reads
 * the card pictures from the grid's laid-out children while the cards are face up. It advances the
 * looper clock past the memory countdown and taps cards, checking toasts, the time label and the
 * revive dialog. A tall screen qualifier makes every card a laid-out child, so getChildAt can
 * reach each one. game is set by each test before any helper is used.
 */
package com.brabevel.pintu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.pintu.Activity.MainActivity;
import com.brabevel.pintu.MyActivity.SameActivity;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MyActivity.SameActivity, opened by the Daily tab. The screen is tall enough to lay out
 * every card, so cards are tapped and read where they are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public class SameActivityTest {

    /**
     * The grid used by the easiest level.
     */
    private static final int EASY = R.id.id_gridview1;

    private Activity game;

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void easyLevelShowsCardsThenPairsStayOpen() {
        // Seeds today's daily entry for this game, using the date pattern given here, so that the
        // Daily tab's picture starts it; the started intent then builds the game.
        String today = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date());
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, today, "两两配对", null, false));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.id_daily).performClick();
        idle();
        main.findViewById(R.id.id_img).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        game = Robolectric.buildActivity(SameActivity.class, started).setup().get();

        click(R.id.id_start);
        assertEquals("请选择难度等级！", toast());
        click(R.id.id_one);
        click(R.id.id_start);
        // The easy level shows a 30-second memory countdown.
        assertTrue(text(R.id.id_time).matches("记忆倒计时：\\d\\d:30"));
        // Read while the cards are face up, so each position's picture is known before they turn.
        List<Integer> pictures = pictures(EASY);
        assertEquals(12, pictures.size());
        tapCard(EASY, 0);
        assertEquals("图片记忆时间，不可答题！", toast());

        // 30 s of looper time ends the countdown, after which every card shows the gray back.
        later(30000);
        assertEquals("开始答题", text(R.id.id_time));
        for (int i = 0; i < 12; i++) assertEquals(R.drawable.bg_gray, picture(EASY, i));
        matchAll(EASY, pictures);
        assertEquals(pictures, pictures(EASY));
        assertEquals("太棒了！挑战成功", toast());
    }

    @Test
    public void harderLevelsHaveMoreCardsAndLongerCountdowns() {
        game = Robolectric.buildActivity(SameActivity.class).setup().get();
        // Each row holds the level button, its grid, the card count and the countdown in ms: 20
        // cards for 40 s, 30 cards for 50 s.
        int[][] levels = {{R.id.id_two, R.id.id_gridview2, 20, 40000}, {R.id.id_three, R.id.id_gridview3, 30, 50000}};
        for (int[] level : levels) {
            click(level[0]);
            click(R.id.id_start);
            List<Integer> pictures = pictures(level[1]);
            assertEquals(level[2], pictures.size());
            // One second short of the countdown the label still counts; the last second switches
            // it to answering.
            later(level[3] - 1000);
            assertNotEquals("开始答题", text(R.id.id_time));
            later(1000);
            assertEquals("开始答题", text(R.id.id_time));
            matchAll(level[1], pictures);
            // the menu's refresh goes back to the level picker
            ((ViewGroup) game.findViewById(R.id.id_title_bar)).getChildAt(2).performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(shown(R.id.id_show_type));
            assertFalse(shown(level[1]));
        }
    }

    @Test
    public void wrongPickOffersReviveOnceThenGoesOn() {
        game = Robolectric.buildActivity(SameActivity.class).setup().get();
        // Declared outside the loop because the second round's values are used after it.
        int partner = 0, other = 0;
        for (int round = 0; round < 2; round++) {
            if (round == 1) {
                // 结束 went back to the level picker
                assertTrue(shown(R.id.id_show_type));
                assertFalse(shown(EASY));
            }
            click(R.id.id_one);
            click(R.id.id_start);
            List<Integer> pictures = pictures(EASY);
            later(30000);
            // Card 0's pair is the last card showing the same picture.
            partner = pictures.lastIndexOf(pictures.get(0));
            // Any card other than 0 and its pair: 2 when the pair is at 1, otherwise 1.
            other = partner == 1 ? 2 : 1;
            tapCard(EASY, 0);
            tapCard(EASY, other);
            assertTrue(shown(R.id.id_dialog));
            tapCard(EASY, partner);
            // While the revive dialog is up, a card tap only asks for a choice.
            assertEquals("请选择是否复活？", toast());
            // Round 0 declines and goes back to the picker; round 1 accepts the revive.
            click(round == 0 ? R.id.id_no : R.id.id_yes);
        }
        assertFalse(shown(R.id.id_dialog));
        assertEquals("广告后即可获得无限复活的机会！", toast());
        // One second of looper time runs the step after the ad.
        later(1000);
        assertEquals("请继续作答", toast());
        // revived for good: the first card is still chosen, a wrong pick only warns
        tapCard(EASY, other);
        assertEquals("回答错误，请继续作答！", toast());
        assertFalse(shown(R.id.id_dialog));
        tapCard(EASY, partner);
        assertEquals(picture(EASY, 0), picture(EASY, partner));
        assertNotEquals(R.drawable.bg_gray, picture(EASY, partner));
    }

    @Test
    public void openCardsTakeNoMoreTaps() {
        game = Robolectric.buildActivity(SameActivity.class).setup().get();
        click(R.id.id_one);
        click(R.id.id_start);
        List<Integer> pictures = pictures(EASY);
        later(30000);
        int partner = pictures.lastIndexOf(pictures.get(0));
        // the chosen card tapped again, and a found pair tapped again, make no pairs
        for (int i = 0; i < 6; i++) tapCard(EASY, 0);
        tapCard(EASY, partner);
        for (int i = 0; i < 5; i++) {
            tapCard(EASY, 0);
            tapCard(EASY, partner);
        }
        assertNotEquals("太棒了！挑战成功!", text(R.id.id_time));
        assertFalse(shown(R.id.id_dialog));
    }

    /** Taps every pair; the game is won with the last one only. */
    private void matchAll(int grid, List<Integer> pictures) {
        List<Integer> open = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            // Cards opened as the second of a pair are skipped, so each pair is tapped once.
            if (open.contains(i)) continue;
            int j = pictures.lastIndexOf(pictures.get(i));
            // Checked before every pair, so the win shows only after the last pair.
            assertNotEquals("太棒了！挑战成功!", text(R.id.id_time));
            tapCard(grid, i);
            tapCard(grid, j);
            open.add(j);
        }
        assertEquals("太棒了！挑战成功!", text(R.id.id_time));
    }

    private List<Integer> pictures(int grid) {
        List<Integer> pictures = new ArrayList<>();
        // Counts laid-out children, which the tall screen makes equal to every card.
        for (int i = 0; i < ((GridView) game.findViewById(grid)).getChildCount(); i++) pictures.add(picture(grid, i));
        return pictures;
    }

    private int picture(int grid, int card) {
        ImageView img = ((GridView) game.findViewById(grid)).getChildAt(card).findViewById(R.id.id_img);
        // The drawable resource a card shows; bg_gray means face down.
        return shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    private void tapCard(int grid, int card) {
        ((GridView) game.findViewById(grid)).getChildAt(card).performClick();
        idle();
    }

    private void later(long millis) {
        // Advances the looper clock and runs the delayed tasks that fall due, such as the
        // countdown and the ad delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void click(int id) {
        game.findViewById(id).performClick();
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private boolean shown(int id) {
        return game.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
