/*
 * Plays MyActivity.ShuDuActivity under Robolectric as a user would: it reads the 81 cells, taps
 * blanks to type digits through a dialog, asks for the answer and presses done, then checks
 * toasts, view visibility and today's DailyBean. Cell views are found by building ids such as
 * "id_word1" to "id_word81" at runtime. grid turns them into an 81-character string with ' ' for a
 * blank, and every other helper indexes that string by position 0 to 80. type, enter and
 * fillBlanks build on each other. answer must run before fillBlanks, because it supplies the
 * solution string, and assertSolution checks that string's rows, columns and boxes.
 */
package com.brabevel.pintu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabevel.pintu.MyActivity.ShuDuActivity;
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
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 9x9 sudoku (MyActivity.ShuDuActivity from the Daily tab) and its check rule.
 */
@RunWith(RobolectricTestRunner.class)
public class ShuDuActivityTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void dailySudokuKeptCheckedAndSolved() throws Exception {
        // The Daily tab entry with this title is expected to open ShuDuActivity.
        Activity shudu = Host.fromDaily("九宫数独");
        assertEquals(ShuDuActivity.class, shudu.getClass());

        // today's puzzle (1..4) is stored and shown again when the screen is opened again
        String picked = Host.daily().typeTitle;
        // typeTitle keeps the puzzle number as text, so a one-digit pattern checks that it lies in
        // 1 to 4.
        assertTrue(picked.matches("[1-4]"));
        String givens = grid(shudu, "id_word");
        // A second activity built from scratch must show the same givens while typeTitle stays
        // unchanged, so reopening the screen does not pick a new puzzle.
        assertEquals(givens, grid(Robolectric.buildActivity(ShuDuActivity.class).setup().get(), "id_word"));
        assertEquals(picked, Host.daily().typeTitle);
        // a given opens no input dialog
        int given = 0;
        while (givens.charAt(given) == ' ') given++;
        // The latest dialog is captured before the tap, and an identity check after it proves no
        // new dialog was opened.
        Dialog before = ShadowDialog.getLatestDialog();
        cell(shudu, "id_word", given).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        // check answer: the ad notice, then the solution grid in place of the puzzle; close hides it
        String solution = answer(shudu);
        assertEquals("您还不是会员，首次查看答案需要插播广告哦！", ShadowToast.getTextOfLatestToast());
        assertSolution(givens, solution);
        shudu.findViewById(R.id.id_close_answer).performClick();
        Host.idle(0);
        assertEquals(View.GONE, shudu.findViewById(R.id.id_answer).getVisibility());
        assertEquals(View.VISIBLE, shudu.findViewById(R.id.id_question).getVisibility());

        // all blanks filled, one wrongly: the count; then right: the success overlay, today done
        int last = givens.lastIndexOf(' ');
        fillBlanks(shudu, givens, solution);
        // This digit is sure to differ from the solution: 9, or 1 when the solution there is 9.
        // With it, exactly one blank is wrong.
        enter(shudu, last, solution.charAt(last) == '9' ? "1" : "9");
        done(shudu);
        assertEquals("答错1题！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, shudu.findViewById(R.id.id_gif).getVisibility());
        enter(shudu, last, solution.substring(last, last + 1));
        done(shudu);
        assertEquals(View.VISIBLE, shudu.findViewById(R.id.id_gif).getVisibility());
        assertTrue(Host.daily().done);
        assertEquals(picked, Host.daily().typeTitle);
    }

    /** Opened when today's challenge is another game: blanks count as wrong, input is one digit 1-9, today's record is left alone. */
    @Test
    public void checkCountsBlanksAndTakesOneDigit() {
        // Today's row names another game, so this screen runs outside the daily challenge; the
        // final asserts check that the row is left untouched.
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, Host.today(), "三阶幻方", null, false));
        Activity shudu = Robolectric.buildActivity(ShuDuActivity.class).setup().get();
        String givens = grid(shudu, "id_word");
        // Blanks are the characters removed by deleting spaces. For example, 81 cells with 30
        // givens leave 51 blanks, which is the count the toast must report.
        int blanks = givens.length() - givens.replace(" ", "").length();
        done(shudu);
        assertEquals("答错" + blanks + "题！", ShadowToast.getTextOfLatestToast());

        int first = givens.indexOf(' ');
        // The input 0 is out of range, so the dialog stays open and the cell stays empty; type is
        // used here because enter would demand that the dialog close.
        Dialog dialog = type(shudu, first, "0");
        assertEquals("请输入1-9的数字！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertEquals("", cell(shudu, "id_word", first).getText().toString());
        enter(shudu, first, "5");
        assertEquals("5", cell(shudu, "id_word", first).getText().toString());
        // Empty input is accepted and clears a cell that was filled.
        enter(shudu, first, "");
        assertEquals("", cell(shudu, "id_word", first).getText().toString());

        String solution = answer(shudu);
        fillBlanks(shudu, givens, solution);
        done(shudu);
        assertEquals(View.VISIBLE, shudu.findViewById(R.id.id_gif).getVisibility());
        DailyBean today = Host.daily();
        assertEquals("三阶幻方", today.type);
        assertNull(today.typeTitle);
        assertFalse(today.done);
    }

    // ---- helpers ----

    private static TextView cell(Activity activity, String prefix, int i) {
        // Ids are one-based: index 0 maps to prefix+"1" and index 80 to prefix+"81". An unknown
        // name gives id 0, so findViewById returns null and getText throws.
        return activity.findViewById(activity.getResources().getIdentifier(prefix + (i + 1), "id", activity.getPackageName()));
    }

    /** The 81 cells row by row, a blank as ' '. */
    private static String grid(Activity activity, String prefix) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 81; i++) {
            String text = cell(activity, prefix, i).getText().toString();
            // Each filled cell is expected to hold one digit, which keeps the string 81 long and
            // aligned with cell indexes.
            out.append(text.isEmpty() ? " " : text);
        }
        return out.toString();
    }

    /** Taps a cell and types into dialog_sanjie, then 确定; returns the dialog. */
    private static Dialog type(Activity activity, int i, String text) {
        cell(activity, "id_word", i).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.id_edit)).setText(text);
        dialog.findViewById(R.id.id_sure).performClick();
        Host.idle(0);
        return dialog;
    }

    private static void enter(Activity activity, int i, String text) {
        // enter is only for accepted input, because it requires the dialog to close after 确定.
        assertFalse(type(activity, i, text).isShowing());
    }

    private static void fillBlanks(Activity activity, String givens, String solution) {
        // Only blank positions are typed, each with the solution digit at the same index.
        for (int i = 0; i < 81; i++) if (givens.charAt(i) == ' ') enter(activity, i, solution.substring(i, i + 1));
    }

    private static void done(Activity activity) {
        activity.findViewById(R.id.id_done).performClick();
        Host.idle(0);
    }

    /** 查看答案, 确定 on the prompt, past the ad: the answer grid is shown and read. */
    private static String answer(Activity activity) {
        activity.findViewById(R.id.id_check_answer).performClick();
        Host.idle(0);
        // 确定 accepts the ad prompt. Idling 1100 ms then lets the work delayed by about a second
        // run before the answer views are checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_answer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.id_question).getVisibility());
        return grid(activity, "id_answer");
    }

    /** A full sudoku (each row, column and box holds 1-9) that keeps every given. */
    private static void assertSolution(String givens, String solution) {
        // Every given must reappear unchanged at the same index of the solution.
        for (int i = 0; i < 81; i++) if (givens.charAt(i) != ' ') assertEquals(givens.charAt(i), solution.charAt(i));
        for (int k = 0; k < 9; k++) {
            // For each k, units[0] is row k, units[1] is column k and units[2] is box k, with
            // boxes counted row by row.
            char[][] units = new char[3][9];
            for (int j = 0; j < 9; j++) {
                units[0][j] = solution.charAt(k * 9 + j);
                units[1][j] = solution.charAt(j * 9 + k);
                // Trace for k=4, the centre box: j=0 gives (3+0)*9+3+0 = 30, row 3 column 3; j=8
                // gives (3+2)*9+3+2 = 50, row 5 column 5.
                units[2][j] = solution.charAt((k / 3 * 3 + j / 3) * 9 + k % 3 * 3 + j % 3);
            }
            for (char[] unit : units) {
                // Sorting a unit and comparing it to "123456789" proves that each digit appears
                // exactly once in that unit.
                Arrays.sort(unit);
                assertEquals("123456789", new String(unit));
            }
        }
    }
}
