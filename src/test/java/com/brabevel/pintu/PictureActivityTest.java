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
import android.widget.TextView;

import com.brabevel.pintu.Activity.MainActivity;
import com.brabevel.pintu.Activity.PictureActivity;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;
import com.brabevel.pintu.MyBean.Sql.PointBeanSqlUtil;
import com.brabevel.pintu.Utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 12: the fold-and-cut drawing (Activity.PictureActivity from the Daily tab;
 * MyActivity.PictureActivity where it differs), with the puzzle list from the store.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureActivityTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void dailyPictureDrawUndoReplayClearAnswer() throws Exception {
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, today(), "折叠消融", null, false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.id_daily);
        Host.idle(0);
        main.findViewById(R.id.id_img).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureActivity.class.getName(), intent.getComponent().getClassName());
        Activity picture = Robolectric.buildActivity(PictureActivity.class, intent).setup().get();

        // the day's puzzle (index 1..11, stored) from the store: its title and its picture
        View img = picture.findViewById(R.id.id_img);
        awaitPicture(img);
        int picked = Integer.parseInt(daily().typeTitle);
        assertTrue(picked >= 1 && picked <= 11);
        assertTrue(text(picture, R.id.id_title).startsWith("第" + (picked + 1) + "题"));

        // nothing drawn yet
        picture.findViewById(R.id.id_play).performClick();
        assertEquals("请先绘制作品！", ShadowToast.getTextOfLatestToast());
        picture.findViewById(R.id.id_step).performClick();
        assertEquals("您还没开始绘图！", ShadowToast.getTextOfLatestToast());

        // polygon points: the step count in the title, a stored point each
        tap(img, 20, 20);
        tap(img, 200, 20);
        tap(img, 100, 180);
        assertEquals("折叠消融：3", title(picture));
        assertEquals(3, points());
        // 撤销 takes back the last point
        picture.findViewById(R.id.id_step).performClick();
        assertEquals("折叠消融：2", title(picture));
        assertEquals(2, points());
        idle(400);

        // 重放: the button hides while the points are drawn again, one every 2 s
        View play = picture.findViewById(R.id.id_play);
        play.performClick();
        assertEquals(View.GONE, play.getVisibility());
        idle(2600);
        assertEquals(View.VISIBLE, play.getVisibility());

        // 清空: count back to 0, the points gone
        picture.findViewById(R.id.id_del).performClick();
        assertEquals("清除画板", ShadowToast.getTextOfLatestToast());
        assertEquals("折叠消融：0", title(picture));
        assertEquals(0, points());

        assertAnswer(picture);

        // leaving by the title bar's back deletes the drawing's points
        tap(img, 30, 30);
        assertEquals(1, points());
        ((ViewGroup) picture.findViewById(R.id.id_title_bar)).getChildAt(0).performClick();
        assertTrue(picture.isFinishing());
        assertEquals(0, points());
    }

    /** MyActivity.PictureActivity: today's stored puzzle shown, answer through its binding, points gone when the screen closes. */
    @Test
    public void myPictureShowsTodaysStoredPuzzleAndCleansUp() {
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, today(), "折叠消融", "4", false));
        ActivityController<com.brabevel.pintu.MyActivity.PictureActivity> controller =
                Robolectric.buildActivity(com.brabevel.pintu.MyActivity.PictureActivity.class).setup();
        Activity picture = controller.get();
        View img = picture.findViewById(R.id.id_img);
        awaitPicture(img);
        assertTrue(text(picture, R.id.id_title).startsWith("第5题"));
        assertEquals("4", daily().typeTitle);
        tap(img, 20, 20);
        tap(img, 200, 20);
        assertEquals("折叠消融：2", title(picture));
        assertAnswer(picture);
        assertEquals(2, points());
        controller.pause().stop().destroy();
        assertEquals(0, points());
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

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String today() {
        return TimeUtils.getTimeThree().substring(0, 11);
    }

    private static DailyBean daily() {
        return DailyBeanSqlUtil.getInstance().searchOne(today());
    }

    private static int points() {
        return PointBeanSqlUtil.getInstance().searchAll().size();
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

    /** 答案 → the ad prompt → 确定: the answer picture shows; a tap on it hides it; the next 答案 skips the ad. */
    private static void assertAnswer(Activity activity) {
        View answer = activity.findViewById(R.id.id_answer1), picture = activity.findViewById(R.id.id_img_answer);
        assertEquals(View.VISIBLE, answer.getVisibility());
        answer.performClick();
        Host.idle(0);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("广告后即可查看答案！", shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitPicture(picture);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_answer2).getVisibility());
        picture.performClick();
        Host.idle(0);
        assertEquals(View.GONE, picture.getVisibility());
        assertEquals(View.VISIBLE, answer.getVisibility());
        answer.performClick();
        Host.idle(0);
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.VISIBLE, picture.getVisibility());
    }
}
