package com.brabevel.pintu;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.brabevel.pintu.Activity.LineActivity;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;
import com.brabevel.pintu.MyBean.Sql.PointBean;
import com.brabevel.pintu.MyBean.Sql.PointBeanSqlUtil;
import com.brabevel.yyosssdklibrary.SDK.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The one-stroke drawing (Activity.LineActivity from the Daily tab; MyActivity.LineActivity
 * where it differs), with the puzzle list from the store.
 */
@RunWith(RobolectricTestRunner.class)
public class LineActivityTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void dailyLineDrawUndoClearAnswer() throws Exception {
        Activity line = Host.fromDaily("一笔成画");
        assertEquals(LineActivity.class, line.getClass());

        // the day's puzzle (index 0..18, stored) from the store: its title and its picture
        ImageView img = line.findViewById(R.id.id_img);
        // The store answers off the main thread, so this waits for the picture instead of idling
        // once.
        Host.awaitPicture(img);
        int picked = Integer.parseInt(Host.daily().typeTitle);
        // The stored puzzle index is zero-based, 0..18.
        assertTrue(picked >= 0 && picked <= 18);
        // The title numbers puzzles from 1: index 5 shows 第6题.
        assertTrue(Host.text(line, R.id.id_title).startsWith("第" + (picked + 1) + "题"));

        // three taps: three stored points, two segments in the title, the drawing on the picture
        Host.tap(img, 10, 20);
        Host.tap(img, 100, 20);
        Host.tap(img, 100, 120);
        // Three points make two segments, and the title shows the segment count.
        assertEquals("一笔成画 2", Host.title(line));
        List<PointBean> points = PointBeanSqlUtil.getInstance().searchAll();
        assertEquals(3, points.size());
        // Points are stored in the tap's own coordinates, not scaled.
        assertEquals(100f, points.get(2).x, 0.01);
        assertEquals(120f, points.get(2).y, 0.01);
        assertTrue(img.getDrawable() instanceof BitmapDrawable);

        // 撤销 drops the last point and redraws
        line.findViewById(R.id.id_step).performClick();
        // The redraw after undo is posted with a delay, so the looper clock is moved on by 400 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(2, PointBeanSqlUtil.getInstance().searchAll().size());

        // 清空 starts a new drawing: nothing to undo, then one point is the first step
        line.findViewById(R.id.id_del).performClick();
        assertEquals("清除画板", ShadowToast.getTextOfLatestToast());
        line.findViewById(R.id.id_step).performClick();
        assertEquals("您还没开始绘图！", ShadowToast.getTextOfLatestToast());
        Host.tap(img, 50, 50);
        // A single point is no segment yet, so the count is 0.
        assertEquals("一笔成画 0", Host.title(line));
        line.findViewById(R.id.id_step).performClick();
        assertEquals("这已经是第一步！", ShadowToast.getTextOfLatestToast());

        // answer: the ad prompt, then the answer picture; 收起 hides it; later taps skip the ad
        assertAnswer(line, R.id.id_answer);
    }

    /** MyActivity.LineActivity: the puzzle stored for today is the one shown; answer through its binding. */
    @Test
    public void myLineShowsTodaysStoredPuzzleAndAnswer() {
        // Stored "5" is index 5, shown as 第6题.
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, Host.today(), "一笔成画", "5", false));
        Activity line = Robolectric.buildActivity(com.brabevel.pintu.MyActivity.LineActivity.class).setup().get();
        Host.awaitPicture((ImageView) line.findViewById(R.id.id_img));
        assertTrue(Host.text(line, R.id.id_title).startsWith("第6题"));
        assertEquals("5", Host.daily().typeTitle);
        assertAnswer(line, R.id.id_answer);
    }

    /** The store down: the search fails with its toast and no puzzle is loaded. */
    @Test
    public void storeDownShowsSearchError() {
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, Host.today(), "一笔成画", null, false));
        // The finally block restarts the server so later tests in this sandbox find the store up.
        StoreServer.stop();
        try {
            Activity line = Robolectric.buildActivity(LineActivity.class).setup().get();
            Host.await(() -> "搜索失败,请检查网络是否连接".equals(ShadowToast.getTextOfLatestToast()));
            // Nothing loaded: empty title, no answer control, and taps store no points and add no
            // count.
            assertEquals("", Host.text(line, R.id.id_title));
            assertEquals(View.GONE, line.findViewById(R.id.id_answer).getVisibility());
            Host.tap((ImageView) line.findViewById(R.id.id_img), 10, 10);
            assertEquals("一笔成画", Host.title(line));
            assertTrue(PointBeanSqlUtil.getInstance().searchAll().isEmpty());
        } finally {
            StoreServer.start();
        }
    }

    // ---- helpers ----

    /** 答案 → the ad prompt → 确定: the answer picture shows; 收起 hides it; the next 答案 shows it without the ad. */
    private static void assertAnswer(Activity activity, int answerId) {
        View answer = activity.findViewById(answerId), hide = activity.findViewById(R.id.id_answer2);
        View picture = activity.findViewById(R.id.id_img_answer);
        assertEquals(View.VISIBLE, answer.getVisibility());
        answer.performClick();
        Host.idle(0);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("广告后即可查看答案！", shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.awaitPicture(picture);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // The answer control hides while its picture is shown, and 收起 brings it back.
        assertEquals(View.GONE, answer.getVisibility());
        hide.performClick();
        Host.idle(0);
        assertEquals(View.GONE, picture.getVisibility());
        assertEquals(View.VISIBLE, answer.getVisibility());
        answer.performClick();
        Host.idle(0);
        // The second 答案 shows no new prompt, so the latest dialog is still the first one.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.VISIBLE, picture.getVisibility());
    }
}
