package com.brabevel.pintu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.brabevel.pintu.Activity.ThreeActivity;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 3x3 magic square (Activity.ThreeActivity from the Daily tab, MyActivity.ThreeActivity
 * where it differs) and its check rule.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreeActivityTest {

    /** Puzzle 1 of both screens: its solution, and which cells are blanks. */
    private static final String[] SOLUTION_1 = {"10", "17", "12", "15", "13", "11", "14", "9", "16"};
    /**
     * Indices 3, 6 and 7 are the givens (15, 14, 9). Every line of SOLUTION_1 sums to 39, for
     * example 10+17+12 and 10+13+16.
     */
    private static final int[] BLANKS_1 = {0, 1, 2, 4, 5, 8};

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void dailyMagicSquareWrongAnswerRight() throws Exception {
        Activity three = Host.fromDaily("三阶幻方");
        assertSame(ThreeActivity.class, three.getClass());
        // the puzzle picked (1..10) is kept in today's DailyBean
        String picked = Host.daily().typeTitle;
        // Either one digit 1-9 or 10.
        assertTrue(picked.matches("[1-9]|10"));
        GridView grid = three.findViewById(R.id.id_gridview);
        List<Integer> blanks = new ArrayList<>();
        for (int i = 0; i < 9; i++) if (cell(grid, i).isEmpty()) blanks.add(i);
        assertFalse(blanks.isEmpty());

        // one blank filled wrong, the others left empty: every blank counts as wrong
        fill(grid, blanks.get(0), "0");
        assertEquals("0", cell(grid, blanks.get(0)));
        confirm(three, R.id.id_done);
        // One wrong entry plus the empty blanks: every blank counts as wrong.
        assertEquals("答错" + blanks.size() + "题！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, three.findViewById(R.id.id_gif).getVisibility());

        // answer: the ad notice, then the solution: a magic square that keeps the givens
        String[] solution = answer(three);
        assertEquals("您还不是会员，首次查看答案需要插播广告哦！", ShadowToast.getTextOfLatestToast());
        assertMagic(solution);
        // The givens on screen match the solution's values.
        for (int i = 0; i < 9; i++) if (!blanks.contains(i)) assertEquals(solution[i], cell(grid, i));

        // every blank filled right: success shown and today's challenge marked done
        for (int i : blanks) fill(grid, i, solution[i]);
        confirm(three, R.id.id_done);
        assertEquals(View.VISIBLE, three.findViewById(R.id.id_gif).getVisibility());
        assertTrue(Host.daily().done);
        assertEquals(picked, Host.daily().typeTitle);
    }

    /** In MyActivity.ThreeActivity a filled wrong grid must not pass, and the answer is the solution. */
    @Test
    public void myThreeFilledWrongGridFailsAndAnswerIsTheSolution() {
        // Today's record already holds puzzle "1", so the screen shows puzzle 1 and not a random
        // pick.
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, Host.today(), "三阶幻方", "1", false));
        Activity three = Robolectric.buildActivity(com.brabevel.pintu.MyActivity.ThreeActivity.class).setup().get();
        GridView grid = three.findViewById(R.id.id_gridview);
        // "99" is accepted as input but matches no value of the solution (9..17).
        for (int i : BLANKS_1) fill(grid, i, "99");
        confirm(three, R.id.id_done);
        assertEquals("答错" + BLANKS_1.length + "题！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, three.findViewById(R.id.id_gif).getVisibility());
        // A failed check leaves today not done.
        assertFalse(Host.daily().done);
        assertArrayEquals(SOLUTION_1, answer(three));
    }

    /** The check on puzzle 1 (kept for the day): givens fixed, each wrong or empty entry counts once, entries can be changed. */
    @Test
    public void checkCountsWrongAndUnfilledBlanks() {
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, Host.today(), "三阶幻方", "1", false));
        Activity three = Robolectric.buildActivity(ThreeActivity.class).setup().get();
        GridView grid = three.findViewById(R.id.id_gridview);
        assertEquals("15 14 9", cell(grid, 3) + " " + cell(grid, 6) + " " + cell(grid, 7));
        // a given cell opens no dialog
        Dialog before = ShadowDialog.getLatestDialog();
        // Cell 3 is a given.
        grid.getChildAt(3).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        for (int i : BLANKS_1) fill(grid, i, SOLUTION_1[i]);
        // "71" is 17 with its digits swapped, so it is wrong. Together with the empty cell 5, that
        // makes 2 wrong.
        fill(grid, 1, "71");
        fill(grid, 5, "");
        confirm(three, R.id.id_done);
        assertEquals("答错2题！", ShadowToast.getTextOfLatestToast());
        fill(grid, 1, "17");
        fill(grid, 5, "11");
        confirm(three, R.id.id_done);
        assertEquals(View.VISIBLE, three.findViewById(R.id.id_gif).getVisibility());
        assertTrue(Host.daily().done);
    }

    // ---- helpers ----

    private static void assertMagic(String[] square) {
        int[] v = new int[9];
        for (int i = 0; i < 9; i++) v[i] = Integer.parseInt(square[i]);
        // The first row is the reference. The other two rows, three columns and two diagonals must
        // match it.
        int sum = v[0] + v[1] + v[2];
        for (int[] line : new int[][]{{3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}}) {
            assertEquals(sum, v[line[0]] + v[line[1]] + v[line[2]]);
        }
    }

    private static String cell(GridView grid, int i) {
        // Child i is cell i only while all nine cells are laid out as children.
        return ((TextView) grid.getChildAt(i).findViewById(R.id.id_num)).getText().toString();
    }

    /** Taps a cell, types into dialog_sanjie and presses 确定. */
    private static void fill(GridView grid, int i, String text) {
        grid.getChildAt(i).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.id_edit)).setText(text);
        dialog.findViewById(R.id.id_sure).performClick();
        // Here 确定 closes the dialog whatever was typed.
        assertFalse(dialog.isShowing());
        Host.idle(0);
    }

    /** Taps a button and presses 确定 on its prompt; runs what is due within the next second. */
    private static void confirm(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.idle(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 1100 ms covers a one-second delayed step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Asks for the answer and reads the nine numbers of the "正确答案为：" dialog. */
    private static String[] answer(Activity activity) {
        confirm(activity, R.id.id_answer);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("正确答案为：", shadowOf(dialog).getTitle().toString());
        // Trimmed first so no empty leading token appears. The numbers are split on full-width
        // commas or whitespace, and there must be exactly nine.
        String[] numbers = shadowOf(dialog).getMessage().toString().trim().split("[，\\s]+");
        assertEquals(9, numbers.length);
        dialog.dismiss();
        return numbers;
    }
}
