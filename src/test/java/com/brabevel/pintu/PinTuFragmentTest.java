/*
 * Robolectric tests drive the sliding-tile tab of the main activity. Each test seeds score rows,
 * clicks the mode, start and title-bar views, and taps cells through views the grid's adapter
 * builds. After each tap it reads the whole 4×5 board back into an int array and checks it against
 * a local model of legal moves (neighbours, move, step). solve plans the taps that bring a
 * shuffled board to SOLVED with a weighted A* search. setUp builds a new activity per test, and
 * tearDown destroys it. Every click is followed by idling the main looper so that work it posts
 * has run before the screen is read.
 */
package com.brabevel.pintu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.pintu.Activity.MainActivity;
import com.brabevel.pintu.MyActivity.HelpActivity;
import com.brabevel.pintu.MyBean.Sql.ScoreBean;
import com.brabevel.pintu.MyBean.Sql.ScoreBeanSqlUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The PinTu tab of Activity.MainActivity (the tab it starts on). The board is 4 columns by
 * 5 rows, read back from the grid's own cells (0 for the blank); tiles are tapped through the
 * cells the grid's adapter makes.
 */
@RunWith(RobolectricTestRunner.class)
public class PinTuFragmentTest {

    /**
     * Tiles 1..19 in order with the blank, read as 0, in the last cell, index 19; this is also the
     * board shown before any challenge starts.
     */
    private static final int[] SOLVED = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 0};

    private ActivityController<MainActivity> controller;
    private Activity main;
    /**
     * Counts taps made through step; a test zeroes it after start and compares it with the step
     * count shown on the start button.
     */
    private int moves;

    @Before
    public void setUp() {
        Host.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Drains the main looper so that the grids and labels filled in during setup can be read.
        idle();
    }

    @After
    public void tearDown() {
        // stops a running time challenge's timer
        controller.pause().stop().destroy();
    }

    @Test
    public void pictureBoardStepModeMovesOnlyTilesNextToTheBlank() {
        // A time of null and a step count of 42 give one earlier step record, which the label is
        // expected to show once step mode is chosen.
        record("图片华容道步数挑战", null, "42");
        assertTrue(shown(R.id.id_gridview));
        assertTrue(Host.screen(main).contains("图片华容道"));
        assertArrayEquals(SOLVED, board());
        tap(0);
        assertEquals("请选择挑战类型！", toast());
        click(R.id.id_start);
        assertEquals("请选择挑战模式！", toast());

        click(R.id.id_step);
        assertEquals("上次记录：42步", text(R.id.id_score));
        assertFalse(shown(R.id.id_history));
        // Choosing a mode shuffles the board, so the layout from here on is random and each later
        // check is made relative to it.
        int[] shuffled = board();
        assertFalse(Arrays.equals(SOLVED, shuffled));
        int blank = indexOf(shuffled, 0);
        // A tile next to the blank is tapped before start; the board must stay the same and only
        // the prompt appears.
        tap(neighbours(blank)[0]);
        assertEquals("请点击开始挑战！", toast());
        assertArrayEquals(shuffled, board());

        click(R.id.id_start);
        assertEquals("0", text(R.id.id_start));
        int[] b = step(shuffled, neighbours(blank)[0]);
        assertEquals("1", text(R.id.id_start));
        // This cell can never touch the blank: a blank below index 10 is in rows 0..2, two or more
        // rows from cell 19 in row 4, and a blank at 10 or above is in rows 2..4, two or more rows
        // from cell 0.
        tap(blank < 10 ? 19 : 0);
        assertEquals("此处不可移动哦！", toast());
        assertArrayEquals(b, board());
        assertEquals("1", text(R.id.id_start));
    }

    @Test
    public void solvedNumberBoardSavesStepScoreAndHidesHistory() {
        String key = "数字华容道步数挑战";
        record(key, null, "600");
        // Two step records, 600 then 500; the lower count is shown as the best, and the history
        // lists both in the order they were added.
        record(key, null, "500");
        titleBar(0);
        assertTrue(Host.screen(main).contains("数字华容道"));
        assertTrue(shown(R.id.id_gridview_num));
        click(R.id.id_step);
        assertEquals("最高记录：500步", text(R.id.id_score));
        assertArrayEquals(new CharSequence[]{"1：600步", "2：500步"}, history());

        click(R.id.id_start);
        // Each element is the index of the tile to tap, which is where the blank goes after that
        // move.
        List<Integer> taps = solve(board());
        for (int t : taps) tap(t);
        String steps = String.valueOf(taps.size());
        assertArrayEquals(SOLVED, board());
        assertEquals("太棒了，挑战成功！", toast());
        assertEquals(steps, text(R.id.id_start));
        assertEquals("太棒了！\n刷新记录！", text(R.id.id_right));
        assertTrue(shown(R.id.id_right));
        assertEquals("最高记录：" + steps + "步", text(R.id.id_score));
        List<ScoreBean> records = ScoreBeanSqlUtil.getInstance().searchListType(key);
        // The solve adds a third row, and index 2 is expected to be it, holding the number of taps
        // as its step count.
        assertEquals(3, records.size());
        assertEquals(steps, records.get(2).getScoreStep());
        // the history button goes with the mode
        assertFalse(shown(R.id.id_history));
        // After a win the mode is cleared, so a tap asks for a challenge type again.
        tap(0);
        assertEquals("请选择挑战类型！", toast());
    }

    @Test
    public void solvedPictureBoardInTimeModeSavesTimeScore() {
        String key = "图片华容道用时挑战";
        record(key, "3725", null);
        record(key, "125", null);
        click(R.id.id_time);
        // Of 3725 and 125 seconds, the lower wins: 125 / 3600 = 0 hours, 125 / 60 % 60 = 2
        // minutes, 125 % 60 = 5 seconds.
        assertEquals("最高记录：0时2分5秒", text(R.id.id_score));
        assertArrayEquals(new CharSequence[]{"1：3725秒", "2：125秒"}, history());

        click(R.id.id_start);
        // Polls for up to 3 s of wall time, advancing the looper 20 ms per turn, until the clock
        // shows a time under ten seconds.
        long deadline = System.currentTimeMillis() + 3000;
        while (!text(R.id.id_start).matches("0时0分\\d秒") && System.currentTimeMillis() < deadline) Host.idle(20);
        assertTrue(text(R.id.id_start), text(R.id.id_start).matches("0时0分\\d秒"));
        for (int t : solve(board())) tap(t);
        assertArrayEquals(SOLVED, board());
        assertEquals("太棒了！\n刷新记录！", text(R.id.id_right));
        // the record is the elapsed seconds, shown as the time label read at the solve
        ScoreBean saved = ScoreBeanSqlUtil.getInstance().searchListType(key).get(2);
        // The time is kept in whole seconds, which the best label splits into hours, minutes and
        // seconds.
        int s = Integer.parseInt(saved.getScoreTime());
        assertEquals("最高记录：" + s / 3600 + "时" + s / 60 % 60 + "分" + s % 60 + "秒", text(R.id.id_score));
        assertEquals(null, saved.getScoreStep());
        assertFalse(shown(R.id.id_history));
    }

    @Test
    public void timeChallengeRunsOneClockThroughASecondStartAndAStop() {
        click(R.id.id_time);
        click(R.id.id_start);
        // A second press of start while the clock runs; the checks below expect a single clock
        // afterwards.
        click(R.id.id_start);
        Host.await(() -> text(R.id.id_start).matches("0时0分\\d秒"));
        // stopped, no clock writes the label; started again, the clock goes on
        controller.pause().stop();
        String stopped = text(R.id.id_start);
        Host.idle(1100);
        assertEquals(stopped, text(R.id.id_start));
        controller.start().resume();
        Host.await(() -> !text(R.id.id_start).equals(stopped));
        // solved, the label keeps the final time
        for (int t : solve(board())) tap(t);
        assertArrayEquals(SOLVED, board());
        String solved = text(R.id.id_start);
        Host.idle(1100);
        assertEquals(solved, text(R.id.id_start));
    }

    @Test
    public void everyCellMovesExactlyWhenNextToTheBlankOnBothBoards() {
        // Round 0 uses the picture board; round 1 switches to the number board through the title
        // bar's back.
        for (int round = 0; round < 2; round++) {
            if (round == 1) titleBar(0);
            click(R.id.id_step);
            click(R.id.id_start);
            // Zeroed after start so that only this walk's taps are counted against the label.
            moves = 0;
            int[] b = board();
            // the blank goes to the top left corner, then walks the rows in a snake over every cell
            while (indexOf(b, 0) % 4 > 0) b = step(b, indexOf(b, 0) - 1);
            while (indexOf(b, 0) >= 4) b = step(b, indexOf(b, 0) - 4);
            // Each visit moves the blank one cell in snake order: rows 0, 2 and 4 run left to
            // right, rows 1 and 3 run right to left, and the row end steps down. So 0→3, 7→4,
            // 8→11, 15→12, 16→19, and the last step from 19 goes up to 15.
            for (int visit = 0; visit < 20; visit++) {
                int blank = indexOf(b, 0);
                // every neighbour moves (and back); nearby others, as far as a slip in the tables might reach, do not
                for (int t = Math.max(0, blank - 5); t <= Math.min(19, blank + 5); t++) {
                    if (contains(neighbours(blank), t)) {
                        // The second step taps the blank's old cell, where the moved tile now
                        // sits, so the board is restored and moves grows by 2.
                        b = step(step(b, t), blank);
                    } else {
                        // The toast count must rise by exactly one, so each refused tap is shown
                        // to make its own toast rather than leaving an earlier one as the latest.
                        int toasts = ShadowToast.shownToastCount();
                        tap(t);
                        assertEquals(toasts + 1, ShadowToast.shownToastCount());
                        assertEquals("此处不可移动哦！", toast());
                    }
                }
                // On an even row the blank goes right, on an odd row left; a move that leaves the
                // row goes down instead, or up on the last row.
                int row = blank / 4, to = row % 2 == 0 ? blank + 1 : blank - 1;
                if (to < 0 || to / 4 != row) to = blank + 4 < 20 ? blank + 4 : blank - 4;
                b = step(b, to);
            }
            assertArrayEquals(b, board());
            assertEquals(String.valueOf(moves), text(R.id.id_start));
            assertFalse(shown(R.id.id_right));
        }
    }

    @Test
    public void quittingOrSwitchingBoardResetsAndHidesHistory() {
        record("图片华容道用时挑战", "30", null);
        record("图片华容道用时挑战", "40", null);
        click(R.id.id_time);
        assertTrue(shown(R.id.id_history));
        click(R.id.id_start);
        // Changing mode during a challenge asks first; on confirmation the board returns to SOLVED
        // and the start button is reset.
        click(R.id.id_step);
        assertTrue(Host.screen(main).contains("您有挑战正在进行，是否退出当前挑战？"));
        confirm();
        assertArrayEquals(SOLVED, board());
        assertEquals("开始挑战", text(R.id.id_start));
        assertFalse(shown(R.id.id_history));

        click(R.id.id_time);
        assertTrue(shown(R.id.id_history));
        titleBar(0);
        // the number board starts without a mode, so no history button
        assertFalse(shown(R.id.id_history));
        assertArrayEquals(SOLVED, board());
        tap(0);
        assertEquals("请选择挑战类型！", toast());
    }

    @Test
    public void bigImageAndTutorial() {
        click(R.id.id_step);
        assertTrue(shown(R.id.id_img));
        click(R.id.id_img);
        Dialog big = ShadowDialog.getLatestDialog();
        assertTrue(big.isShowing());
        // The big-image dialog is expected to hold the full picture as the first child of its
        // content.
        ImageView shown = (ImageView) ((ViewGroup) big.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.lufei, shadowOf(shown.getDrawable()).getCreatedFromResId());
        big.dismiss();

        titleBar(2);
        assertTrue(Host.screen(main).contains("我们总结了一些关于拼图的小技巧"));
        confirm();
        assertEquals("您还不是会员，广告后马上回来！", toast());
        // One second of looper time runs the delayed step after the ad toast: the thanks toast and
        // the start of the help screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("感谢您的支持", toast());
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(HelpActivity.class, started).setup().get().isFinishing());
    }

    // --- the screen

    private static void record(String type, String time, String steps) {
        // Adds one score row with a null id; exactly one of time and steps is set, according to
        // the challenge type.
        ScoreBeanSqlUtil.getInstance().add(new ScoreBean(null, "1", type, time, steps, null));
    }

    /** The history button's list. */
    private CharSequence[] history() {
        click(R.id.id_history);
        // The items are read before the dialog is dismissed, so that later lookups of the latest
        // dialog do not meet it still showing.
        CharSequence[] items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return items;
    }

    private static void idle() {
        // Runs only the tasks that are due now; delayed tasks wait until the clock is advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    /** The title bar's parts: 0 back (switches the board), 2 menu (tutorial). */
    private void titleBar(int part) {
        ((ViewGroup) main.findViewById(R.id.id_title_bar)).getChildAt(part).performClick();
        idle();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private boolean shown(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private GridView grid() {
        // Whichever board is showing: the picture grid when visible, otherwise the number grid.
        return main.findViewById(shown(R.id.id_gridview) ? R.id.id_gridview : R.id.id_gridview_num);
    }

    private View cell(int position) {
        GridView grid = grid();
        // A new cell view is built with no view to recycle, so it reflects the adapter's current
        // data even before the grid lays out again.
        return grid.getAdapter().getView(position, null, grid);
    }

    /** A tap on a cell; the move itself runs in the tap, the grid's new cells are laid out later. */
    private void tap(int position) {
        // No idling here: the tests read the board directly after a tap, while the move is already
        // made.
        cell(position).performClick();
    }

    /** Tile numbers by position: the number board's text, the picture board's slice lufei_NN; 0 for the blank. */
    private int[] board() {
        int[] b = new int[20];
        for (int i = 0; i < 20; i++) b[i] = at(i);
        return b;
    }

    private int at(int position) {
        View cell = cell(position);
        TextView word = cell.findViewById(R.id.id_word);
        // Number cells have a text view; picture cells are read from the name of their background
        // resource with the prefix removed, so lufei_07 gives 7.
        String s = word != null ? word.getText().toString() : main.getResources().getResourceEntryName(
                shadowOf(cell.findViewById(R.id.id_img).getBackground()).getCreatedFromResId()).replace("lufei_", "");
        // Any text that is not digits, empty included, is the blank and reads as 0.
        return s.matches("\\d+") ? Integer.parseInt(s) : 0;
    }

    // --- the rules: 4 columns, 5 rows

    private static int[] neighbours(int z) {
        // Order: above, below, left, right; for example z=0 gives {4, 1} and z=19 gives {15, 18},
        // so element 0 is the cell above where there is one.
        int[] n = new int[4];
        int c = 0;
        if (z >= 4) n[c++] = z - 4;
        if (z < 16) n[c++] = z + 4;
        if (z % 4 > 0) n[c++] = z - 1;
        if (z % 4 < 3) n[c++] = z + 1;
        return Arrays.copyOf(n, c);
    }

    /** Taps a tile next to the blank and checks that it took the blank's place. */
    private int[] step(int[] b, int tile) {
        tap(tile);
        moves++;
        // The tapped tile's number must now be read at the cell where the blank was.
        assertEquals(b[tile], at(indexOf(b, 0)));
        return move(b, tile);
    }

    private static int[] move(int[] b, int tile) {
        // Works on a clone, so the caller's array is left as it was.
        int[] n = b.clone();
        int blank = indexOf(b, 0);
        n[blank] = b[tile];
        n[tile] = 0;
        return n;
    }

    private static int indexOf(int[] b, int v) {
        for (int i = 0; i < b.length; i++) if (b[i] == v) return i;
        return -1;
    }

    private static boolean contains(int[] a, int v) {
        return indexOf(a, v) >= 0;
    }

    /** Taps that bring the board to order: weighted A* over Manhattan distance plus linear conflicts. */
    private static List<Integer> solve(int[] start) {
        // Each board becomes a 20-char string holding tile numbers as char codes, with the blank
        // as char 0; it serves as the map key for visited states.
        char[] s = new char[20];
        for (int i = 0; i < 20; i++) s[i] = (char) start[i];
        // Maps each reached state to the one it was reached from; the start maps to "", which ends
        // the walk back.
        Map<String, String> prev = new HashMap<>();
        PriorityQueue<Object[]> open = new PriorityQueue<>((a, b) -> (int) a[0] - (int) b[0]);
        prev.put(new String(s), "");
        // Queue entries are {priority, state, moves so far}, ordered by priority with the lowest
        // first.
        open.add(new Object[]{0, new String(s), 0});
        // The loop ends only when a popped state costs 0.
        while (true) {
            Object[] top = open.poll();
            String k = (String) top[1];
            int g = (int) top[2];
            // A cost of 0 means every tile has zero Manhattan distance, so every tile is home and
            // the state is SOLVED.
            if (cost(k) == 0) {
                LinkedList<Integer> taps = new LinkedList<>();
                // Walking back from the goal, the blank's index in each state is the tile tapped
                // to reach it, and addFirst puts the taps in playing order.
                for (String c = k; !prev.get(c).isEmpty(); c = prev.get(c)) taps.addFirst(c.indexOf(0));
                return taps;
            }
            int z = k.indexOf(0);
            for (int t : neighbours(z)) {
                char[] n = k.toCharArray();
                n[z] = n[t];
                n[t] = 0;
                String nk = new String(n);
                // The first path to a state wins and is never reopened; weighting the heuristic by
                // 3 makes the search greedier, so the taps need not be the fewest.
                if (prev.putIfAbsent(nk, k) == null) open.add(new Object[]{g + 1 + 3 * cost(nk), nk, g + 1});
            }
        }
    }

    private static int cost(String b) {
        int h = 0;
        for (int i = 0; i < 20; i++) {
            // The home index of tile v is v-1; the blank gives -1 and is skipped.
            int g = b.charAt(i) - 1;
            if (g < 0) continue;
            // Manhattan distance: tile 7 (home 6, row 1, column 2) at index 0 adds 1 + 2 = 3.
            h += Math.abs(g / 4 - i / 4) + Math.abs(g % 4 - i % 4);
            for (int j = i + 1; j < 20; j++) {
                int g2 = b.charAt(j) - 1;
                // Two tiles in the same row or column as their homes, in the wrong order along it,
                // add 2; for example tile 2 at index 0 and tile 1 at index 1 add 2.
                if (g2 >= 0 && g2 < g && ((j / 4 == i / 4 && g / 4 == i / 4 && g2 / 4 == i / 4) || (j % 4 == i % 4 && g % 4 == i % 4 && g2 % 4 == i % 4))) h += 2;
            }
        }
        return h;
    }
}
