/*
 * Drives the Daily tab of MainActivity under Robolectric and checks it against GAMES and the
 * DailyBean stored under today's date. Before each test Host.start runs. daily() builds a resumed
 * MainActivity and clicks the Daily tab, and tab() idles the main looper after each click so
 * posted work has run before anything is read. Views are checked through title(), picture() and
 * the next started activity, and game() maps a shown title back to its GAMES row.
 */
package com.brabevel.pintu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.pintu.Activity.LineActivity;
import com.brabevel.pintu.Activity.MainActivity;
import com.brabevel.pintu.Activity.PictureActivity;
import com.brabevel.pintu.Activity.RememberActivity;
import com.brabevel.pintu.Activity.ThreeActivity;
import com.brabevel.pintu.MyActivity.FourActivity;
import com.brabevel.pintu.MyActivity.SameActivity;
import com.brabevel.pintu.MyActivity.ShuDuActivity;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Daily tab of Activity.MainActivity. Today's challenge is a DailyBean keyed by the
 * date, "yyyy年MM月dd日".
 */
@RunWith(RobolectricTestRunner.class)
public class DailyFragmentTest {

    /** The types the tab picks from: title, picture, game screen. */
    private static final Object[][] GAMES = {
            {"三阶幻方", R.drawable.t_sanjie, ThreeActivity.class},
            {"四阶幻方", R.drawable.t_sijie, FourActivity.class},
            {"九宫数独", R.drawable.t_shudu, ShuDuActivity.class},
            {"过目不忘", R.drawable.t_remember1, RememberActivity.class},
            {"两两配对", R.drawable.t_remember2, SameActivity.class},
            {"折叠消融", R.drawable.t_zoom, PictureActivity.class},
            {"一笔成画", R.drawable.t_line, LineActivity.class},
    };

    /**
     * Built with the same pattern as the DailyBean key: four-digit year, then two-digit month and
     * day, each followed by its Chinese unit.
     */
    private final String today = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date());

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void dailyTabKeepsTodaysGameAndOpensIt() {
        // The first launch picks the day's game itself, and the bean it stores for today must
        // carry that title and still be not done.
        Activity main = daily();
        String type = title(main);
        Object[] game = game(type);
        DailyBean stored = DailyBeanSqlUtil.getInstance().searchOne(today);
        assertEquals(type, stored.getType());
        assertFalse(stored.getDone());
        assertEquals(game[1], picture(main));

        // Clicking the picture must open the screen that GAMES pairs with the shown title.
        main.findViewById(R.id.id_img).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(((Class<?>) game[2]).getName(), started.getComponent().getClassName());

        // a later launch the same day shows the same game and stores no second one
        assertEquals(type, title(daily()));
        // A second MainActivity built the same day must reuse the stored row instead of adding
        // another.
        assertEquals(1, DailyBeanSqlUtil.getInstance().searchList(today).size());
    }

    @Test
    public void storedTypeGivesTitlePictureAndGameScreenAndDoneGivesTheCup() {
        Activity main = daily();
        for (Object[] game : GAMES) {
            // Replaces today's row with one of each type in turn. Switching to another tab and
            // back makes the Daily tab read the new row.
            DailyBeanSqlUtil.getInstance().delByID(today);
            DailyBeanSqlUtil.getInstance().add(new DailyBean(null, today, (String) game[0], null, false));
            tab(main, R.id.id_pintu);
            tab(main, R.id.id_daily);
            assertEquals(game[0], title(main));
            assertEquals(game[1], picture(main));
            main.findViewById(R.id.id_img).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) game[2]).getName(), started.getComponent().getClassName());
            // Only the four-by-four magic square gets a "title" extra; every other game screen is
            // started without one.
            assertEquals("四阶幻方".equals(game[0]) ? "四阶幻方" : null, started.getStringExtra("title"));
        }
        // done today: the cup
        DailyBeanSqlUtil.getInstance().add(new DailyBean(DailyBeanSqlUtil.getInstance().searchOne(today).getId(), today, "九宫数独", null, true));
        // Reloads the tab after the row is rewritten as done. The title is kept, but the picture
        // switches to the cup.
        tab(main, R.id.id_pintu);
        tab(main, R.id.id_daily);
        assertEquals("九宫数独", title(main));
        assertEquals(R.drawable.jiangbei2, picture(main));
    }

    @Test
    public void menuShowsTheNotice() {
        Activity main = daily();
        ((ViewGroup) main.findViewById(R.id.id_title_bar)).getChildAt(2).performClick();
        // The menu is the third child of the title bar; its dialog text appears on the screen
        // dump.
        assertTrue(Host.screen(main).contains("每天刷新不同题库，记得来挑战哦"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismissal is posted, so the looper must run before isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static Activity daily() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab click.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, R.id.id_daily);
        return main;
    }

    private static void tab(Activity main, int item) {
        main.findViewById(item).performClick();
        // Runs the work the click posted, so the tab's views are current before any assertion
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int picture(Activity main) {
        // Robolectric's drawable shadow records the resource id a drawable was made from, so
        // pictures are compared by id.
        return shadowOf(((ImageView) main.findViewById(R.id.id_img)).getDrawable()).getCreatedFromResId();
    }

    private static String title(Activity main) {
        return ((TextView) main.findViewById(R.id.id_title)).getText().toString();
    }

    private static Object[] game(String type) {
        for (Object[] game : GAMES) if (game[0].equals(type)) return game;
        // An unknown title fails the test and names the unexpected text.
        throw new AssertionError("not a daily game: " + type);
    }
}
