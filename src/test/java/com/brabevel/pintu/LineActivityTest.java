package com.brabevel.pintu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.pintu.Activity.LineActivity;
import com.brabevel.pintu.Activity.MainActivity;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;
import com.brabevel.pintu.MyBean.Sql.PointBean;
import com.brabevel.pintu.MyBean.Sql.PointBeanSqlUtil;
import com.brabevel.pintu.Utils.TimeUtils;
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
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 11: the one-stroke drawing (Activity.LineActivity from the Daily tab; MyActivity.LineActivity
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
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, today(), "一笔成画", null, false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.id_daily);
        Host.idle(0);
        main.findViewById(R.id.id_img).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LineActivity.class.getName(), intent.getComponent().getClassName());
        Activity line = Robolectric.buildActivity(LineActivity.class, intent).setup().get();

        // the day's puzzle (index 0..18, stored) from the store: its title and its picture
        ImageView img = line.findViewById(R.id.id_img);
        awaitPicture(img);
        int picked = Integer.parseInt(daily().typeTitle);
        assertTrue(picked >= 0 && picked <= 18);
        assertTrue(text(line, R.id.id_title).startsWith("第" + (picked + 1) + "题"));

        // three taps: three stored points, two segments in the title, the drawing on the picture
        tap(img, 10, 20);
        tap(img, 100, 20);
        tap(img, 100, 120);
        assertEquals("一笔成画 2", title(line));
        List<PointBean> points = PointBeanSqlUtil.getInstance().searchAll();
        assertEquals(3, points.size());
        assertEquals(100f, points.get(2).x, 0.01);
        assertEquals(120f, points.get(2).y, 0.01);
        assertTrue(img.getDrawable() instanceof BitmapDrawable);

        // 撤销 drops the last point and redraws
        line.findViewById(R.id.id_step).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(2, PointBeanSqlUtil.getInstance().searchAll().size());

        // 清空 starts a new drawing: nothing to undo, then one point is the first step
        line.findViewById(R.id.id_del).performClick();
        assertEquals("清除画板", ShadowToast.getTextOfLatestToast());
        line.findViewById(R.id.id_step).performClick();
        assertEquals("您还没开始绘图！", ShadowToast.getTextOfLatestToast());
        tap(img, 50, 50);
        assertEquals("一笔成画 0", title(line));
        line.findViewById(R.id.id_step).performClick();
        assertEquals("这已经是第一步！", ShadowToast.getTextOfLatestToast());

        // answer (issue 6.1): the ad prompt, then the answer picture; 收起 hides it; later taps skip the ad
        assertAnswer(line, R.id.id_answer);
    }

    /** MyActivity.LineActivity: the puzzle stored for today is the one shown; answer through its binding. */
    @Test
    public void myLineShowsTodaysStoredPuzzleAndAnswer() {
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, today(), "一笔成画", "5", false));
        Activity line = Robolectric.buildActivity(com.brabevel.pintu.MyActivity.LineActivity.class).setup().get();
        awaitPicture((ImageView) line.findViewById(R.id.id_img));
        assertTrue(text(line, R.id.id_title).startsWith("第6题"));
        assertEquals("5", daily().typeTitle);
        assertAnswer(line, R.id.id_answer);
    }

    /** The store down: the search fails with its toast and no puzzle is loaded. */
    @Test
    public void storeDownShowsSearchError() {
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, today(), "一笔成画", null, false));
        StoreServer.stop();
        try {
            Activity line = Robolectric.buildActivity(LineActivity.class).setup().get();
            await(() -> "搜索失败,请检查网络是否连接".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("", text(line, R.id.id_title));
            assertEquals(View.GONE, line.findViewById(R.id.id_answer).getVisibility());
            tap((ImageView) line.findViewById(R.id.id_img), 10, 10);
            assertEquals("一笔成画", title(line));
            assertTrue(PointBeanSqlUtil.getInstance().searchAll().isEmpty());
        } finally {
            StoreServer.start();
        }
    }

    // ---- helpers ----

    private static void await(BooleanSupplier check) {
        long end = System.currentTimeMillis() + 10000;
        while (!check.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Host.idle(50);
        }
    }

    private static void awaitPicture(View view) {
        await(() -> view.getBackground() instanceof BitmapDrawable);
    }

    private static String today() {
        return TimeUtils.getTimeThree().substring(0, 11);
    }

    private static DailyBean daily() {
        return DailyBeanSqlUtil.getInstance().searchOne(today());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The title bar's title text. */
    private static String title(Activity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.id_title_bar)).getChildAt(1)).getText().toString();
    }

    private static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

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
        awaitPicture(picture);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals(View.GONE, answer.getVisibility());
        hide.performClick();
        Host.idle(0);
        assertEquals(View.GONE, picture.getVisibility());
        assertEquals(View.VISIBLE, answer.getVisibility());
        answer.performClick();
        Host.idle(0);
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.VISIBLE, picture.getVisibility());
    }
}
