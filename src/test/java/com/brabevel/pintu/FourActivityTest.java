package com.brabevel.pintu;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.brabevel.pintu.MyActivity.FourActivity;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 4x4 shape square (MyActivity.FourActivity from the Daily tab) and its check rule.
 */
@RunWith(RobolectricTestRunner.class)
public class FourActivityTest {

    /** Shapes 1..4 as the cells and dialog_four show them. */
    private static final int[] SHAPES = {R.drawable.circle1, R.drawable.circle2, R.drawable.triangle, R.drawable.square};
    /**
     * Shape n (1..4) is picked through PICKS[n - 1], so this order must match SHAPES.
     */
    private static final int[] PICKS = {R.id.id_img1, R.id.id_img2, R.id.id_img3, R.id.id_img4};
    /** The solutions of puzzles 1..7 (a Latin square of shapes each), row by row. */
    private static final String[] SOLUTIONS = {"1342421324313124", "4312142332412134", "1324341242312143",
            "1243213434214312", "4321124334122134", "3124143242132341", "1342412332142431"};

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void dailyShapeSquareWrongThenRight() throws Exception {
        Activity four = Host.fromDaily("四阶幻方");
        assertEquals(FourActivity.class, four.getClass());
        Host.idle(0);

        // the puzzle picked (1..7) is kept in today's DailyBean; the givens show its solution's shapes
        String picked = Host.daily().typeTitle;
        // typeTitle holds the puzzle number as text, "1".."7", so puzzle 3 is SOLUTIONS[2].
        String solution = SOLUTIONS[Integer.parseInt(picked) - 1];
        GridView grid = four.findViewById(R.id.id_gridview);
        List<Integer> blanks = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            // A blank shows bg_gray and reads as 0. Every other cell is a given and must show its
            // solution digit.
            if (shape(grid, i) == 0) blanks.add(i);
            else assertEquals(solution.charAt(i) - '0', shape(grid, i));
        }
        assertFalse(blanks.isEmpty());

        // one blank given a wrong shape, the others left: every blank counts as wrong
        int first = blanks.get(0);
        // Any shape but the solution's digit is wrong: 2 where the answer is 1, otherwise 1.
        int wrong = solution.charAt(first) == '1' ? 2 : 1;
        pick(grid, first, wrong);
        assertEquals(wrong, shape(grid, first));
        done(four);
        // The picked wrong cell and the untouched blanks are all counted, so the count equals the
        // number of blanks.
        assertEquals("答错" + blanks.size() + "题！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, four.findViewById(R.id.id_gif).getVisibility());

        // every blank right (the wrong one picked again): success, today's challenge done
        for (int i : blanks) pick(grid, i, solution.charAt(i) - '0');
        done(four);
        assertEquals(View.VISIBLE, four.findViewById(R.id.id_gif).getVisibility());
        assertTrue(Host.daily().done);
        // Finishing marks the day done but keeps the puzzle number picked for it.
        assertEquals(picked, Host.daily().typeTitle);
    }

    /** The check on puzzle 1 (kept for the day): givens open no picker, each wrong cell counts once. */
    @Test
    public void checkCountsEachWrongCell() {
        // Storing puzzle "1" for today before the screen starts fixes which puzzle it shows.
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, Host.today(), "四阶幻方", "1", false));
        Activity four = Robolectric.buildActivity(FourActivity.class).setup().get();
        GridView grid = four.findViewById(R.id.id_gridview);
        String solution = SOLUTIONS[0];
        int blanks = 0;
        for (int i = 0; i < 16; i++) if (shape(grid, i) == 0) blanks++;
        // Puzzle 1 has 11 blanks and 5 givens, at cells 1, 3, 6, 9 and 12.
        assertEquals(11, blanks);
        Dialog before = ShadowDialog.getLatestDialog();
        grid.getChildAt(1).performClick();
        // A given opens no picker, so the latest dialog is still the one from before.
        assertSame(before, ShadowDialog.getLatestDialog());

        // Every cell except the five givens is filled with its solution shape.
        for (int i = 0; i < 16; i++) if (i != 1 && i != 3 && i != 6 && i != 9 && i != 12) pick(grid, i, solution.charAt(i) - '0');
        // Solution 1 has 1 at cell 0 and 4 at cell 15. Swapping them leaves exactly two wrong
        // cells.
        pick(grid, 0, 4);
        pick(grid, 15, 1);
        done(four);
        assertEquals("答错2题！", ShadowToast.getTextOfLatestToast());
        pick(grid, 0, 1);
        pick(grid, 15, 4);
        done(four);
        assertEquals(View.VISIBLE, four.findViewById(R.id.id_gif).getVisibility());
        assertTrue(Host.daily().done);
    }

    // ---- helpers ----

    /** The shape (1..4) a cell shows, 0 for the blank placeholder. */
    private static int shape(GridView grid, int i) {
        ImageView img = grid.getChildAt(i).findViewById(R.id.id_img);
        // The drawable is matched to a shape by the resource it was created from.
        int res = shadowOf(img.getDrawable()).getCreatedFromResId();
        for (int s = 0; s < 4; s++) if (SHAPES[s] == res) return s + 1;
        assertEquals(R.drawable.bg_gray, res);
        return 0;
    }

    /** Taps a cell and picks a shape in dialog_four. */
    private static void pick(GridView grid, int i, int shape) {
        grid.getChildAt(i).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(PICKS[shape - 1]).performClick();
        // A pick must close the dialog, or the next tap's getLatestDialog would find this one.
        assertFalse(dialog.isShowing());
        Host.idle(0);
    }

    private static void done(Activity activity) {
        activity.findViewById(R.id.id_done).performClick();
        Host.idle(0);
    }
}
