package com.brabevel.pintu;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabevel.pintu.Activity.MainActivity;
import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;
import com.brabevel.pintu.Utils.TimeUtils;
import com.brabevel.yyosssdklibrary.SDK.StoreServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.UncheckedIOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: the store server up, storage permission granted as a user
 * would, the raw sounds registered with ShadowMediaPlayer (Robolectric decodes no sound), and the
 * screen read back as text.
 */
public final class Host {

    private Host() {
    }

    public static Application start() {
        // This runs before every test. A BindException means the server is already listening, so
        // only that cause is ignored.
        try {
            StoreServer.start();
        } catch (UncheckedIOException e) {
            // a test in another graphics mode gets its own sandbox and StoreServer class; the first
            // sandbox's server already serves the store at the address
            if (!(e.getCause() instanceof BindException)) throw e;
        }
        Application app = RuntimeEnvironment.getApplication();
        // Storage permission is granted up front, so the screens never stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        for (int sound : new int[]{R.raw.page, R.raw.word}) {
            // The URI must match the one the app plays from. MediaInfo(200, 0) means 200 ms long
            // and no preparation delay.
            DataSource source = DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound);
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(200, 0));
        }
        return app;
    }

    /** Runs what is due on the main thread, then waits for the given milliseconds of work off it. */
    public static void idle(long millis) {
        // Wall-clock time, because work off the main thread, such as store requests, runs in real
        // time and not on the paused looper.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end && sleep());
        // Runs what background work posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // The interrupt flag is restored; the wait carries on until its time is up.
            Thread.currentThread().interrupt();
        }
        return true;
    }

    /** Runs the main thread until the check holds; fails after ten seconds. */
    public static void await(BooleanSupplier check) {
        // The check is retried about every 50 ms until it holds or ten seconds pass.
        long end = System.currentTimeMillis() + 10000;
        while (!check.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(50);
        }
    }

    /** Waits until a picture from the store is the view's background. */
    public static void awaitPicture(View view) {
        await(() -> view.getBackground() instanceof BitmapDrawable);
    }

    /** Today's key, as the screens store the daily challenge under it. */
    public static String today() {
        // The key is the first 11 characters of TimeUtils.getTimeThree().
        return TimeUtils.getTimeThree().substring(0, 11);
    }

    public static DailyBean daily() {
        return DailyBeanSqlUtil.getInstance().searchOne(today());
    }

    /** Today's challenge is the given type (as DailyFragment stores it); the Daily tab's icon opens it. */
    public static Activity fromDaily(String type) throws Exception {
        // A null typeTitle leaves the puzzle choice to the screen, which stores what it picked.
        DailyBeanSqlUtil.getInstance().add(new DailyBean(null, today(), type, null, false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.id_daily);
        idle(0);
        main.findViewById(R.id.id_img).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The screen class is resolved from the intent, so any daily type works here.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle(0);
        return screen;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The title bar's title text. */
    public static String title(Activity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.id_title_bar)).getChildAt(1)).getText().toString();
    }

    /** A finger down and up at (x, y) on the view. */
    public static void tap(View view, float x, float y) {
        // Down at 0 ms and up at 10 ms at the same point count as one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The texts shown: the activity's, then the showing dialog's on top of it. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("\n[dialog]");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString().trim();
    }

    private static void texts(View view, StringBuilder out) {
        // An invisible view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('\n').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
