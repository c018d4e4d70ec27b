package com.brabevel.pintu;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brabevel.pintu.Activity.PictureActivity;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;
import com.brabevel.pintu.MyBean.Sql.PointBeanSqlUtil;
import com.brabevel.yyosssdklibrary.SDK.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fold-and-cut drawing (Activity.PictureActivity from the Daily tab;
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
        Activity picture = Host.fromDaily("折叠消融");
        assertEquals(PictureActivity.class, picture.getClass());

        // the day's puzzle (index 1..11, stored) from the store: its title and its picture
        View img = picture.findViewById(R.id.id_img);
        Host.awaitPicture(img);
        // The day's record keeps the chosen puzzle index as text in typeTitle.
        int picked = Integer.parseInt(Host.daily().typeTitle);
        assertTrue(picked >= 1 && picked <= 11);
        // The title counts from one: a stored index of 4 shows as 第5题, so the expected prefix is
        // the index plus one.
        assertTrue(Host.text(picture, R.id.id_title).startsWith("第" + (picked + 1) + "题"));

        // nothing drawn yet
        picture.findViewById(R.id.id_play).performClick();
        assertEquals("请先绘制作品！", ShadowToast.getTextOfLatestToast());
        picture.findViewById(R.id.id_step).performClick();
        assertEquals("您还没开始绘图！", ShadowToast.getTextOfLatestToast());

        // polygon points: the step count in the title, a stored point each
        Host.tap(img, 20, 20);
        Host.tap(img, 200, 20);
        Host.tap(img, 100, 180);
        assertEquals("折叠消融：3", Host.title(picture));
        assertEquals(3, points());
        // 撤销 takes back the last point
        picture.findViewById(R.id.id_step).performClick();
        assertEquals("折叠消融：2", Host.title(picture));
        assertEquals(2, points());
        idle(400);

        // 重放: the button hides while the points are drawn again, one every 2 s
        View play = picture.findViewById(R.id.id_play);
        play.performClick();
        assertEquals(View.GONE, play.getVisibility());
        // 2600 ms passes the 2 s spacing of the two remaining points with 600 ms to spare, so the
        // replay has ended and the button is back.
        idle(2600);
        assertEquals(View.VISIBLE, play.getVisibility());

        // 清空: count back to 0, the points gone
        picture.findViewById(R.id.id_del).performClick();
        assertEquals("清除画板", ShadowToast.getTextOfLatestToast());
        assertEquals("折叠消融：0", Host.title(picture));
        assertEquals(0, points());

        assertAnswer(picture);

        // leaving by the title bar's back deletes the drawing's points
        Host.tap(img, 30, 30);
        assertEquals(1, points());
        ((ViewGroup) picture.findViewById(R.id.id_title_bar)).getChildAt(0).performClick();
        // Child 0 of the title bar is its back button.
        assertTrue(picture.isFinishing());
        assertEquals(0, points());
    }

    /** MyActivity.PictureActivity: today's stored puzzle shown, answer through its binding, points gone when the screen closes. */
    @Test
    public void myPictureShowsTodaysStoredPuzzleAndCleansUp() {
        // A record for today is already stored, so the screen shows that puzzle (index 4) instead
        // of choosing one; the later typeTitle check confirms it was kept.
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, Host.today(), "折叠消融", "4", false));
        ActivityController<com.brabevel.pintu.MyActivity.PictureActivity> controller =
                Robolectric.buildActivity(com.brabevel.pintu.MyActivity.PictureActivity.class).setup();
        Activity picture = controller.get();
        View img = picture.findViewById(R.id.id_img);
        Host.awaitPicture(img);
        assertTrue(Host.text(picture, R.id.id_title).startsWith("第5题"));
        assertEquals("4", Host.daily().typeTitle);
        Host.tap(img, 20, 20);
        Host.tap(img, 200, 20);
        assertEquals("折叠消融：2", Host.title(picture));
        assertAnswer(picture);
        assertEquals(2, points());
        // The points are expected gone only once the whole pause, stop, destroy sequence has run.
        controller.pause().stop().destroy();
        assertEquals(0, points());
    }

    /** Where the closed shape crosses itself the overlap is cleared: a star's centre stays empty, its tips are filled. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void overlapOfAStarIsCleared() {
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, Host.today(), "折叠消融", "4", false));
        try {
            Activity picture = Robolectric.buildActivity(PictureActivity.class).setup().get();
            ImageView img = picture.findViewById(R.id.id_img);
            Host.awaitPicture(img);
            // Visiting every second vertex of a regular pentagon draws a pentagram whose inner
            // pentagon is crossed over twice.
            for (int k : new int[]{0, 2, 4, 1, 3}) {
                double angle = Math.toRadians(72 * k - 90);
                // Centre (150, 150) and radius 120, starting at the top: vertex 0 lands at (150,
                // 30).
                Host.tap(img, (float) (150 + 120 * Math.cos(angle)), (float) (150 + 120 * Math.sin(angle)));
            }
            Bitmap drawn = ((BitmapDrawable) img.getDrawable()).getBitmap();
            // A transparent centre pixel means the doubly covered inner pentagon was cleared
            // rather than filled.
            assertEquals(0, Color.alpha(drawn.getPixel(150, 150)));
            // At x = 150 the top tip runs from y 30 down to about y 113, where the inner pentagon
            // (radius about 46) begins; y 70 lies inside the tip.
            assertEquals(Color.RED, drawn.getPixel(150, 70));
        } finally {
            // this graphics mode has a sandbox of its own: a server it started leaves the address to the others
            StoreServer.stop();
        }
    }

    // ---- helpers ----

    private static void idle(long millis) {
        // Advances the paused main looper's clock and runs every post that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int points() {
        return PointBeanSqlUtil.getInstance().searchAll().size();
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
        Host.awaitPicture(picture);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_answer2).getVisibility());
        picture.performClick();
        Host.idle(0);
        assertEquals(View.GONE, picture.getVisibility());
        assertEquals(View.VISIBLE, answer.getVisibility());
        answer.performClick();
        Host.idle(0);
        // The same dialog is still the latest, so the second 答案 showed the picture without a new
        // prompt.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.VISIBLE, picture.getVisibility());
    }
}
