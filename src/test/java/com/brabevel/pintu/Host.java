package com.brabevel.pintu;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabevel.yyosssdklibrary.SDK.StoreServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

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
        StoreServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        for (int sound : new int[]{R.raw.page, R.raw.word}) {
            DataSource source = DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound);
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(200, 0));
        }
        return app;
    }

    /** Runs what is due on the main thread, then waits for the given milliseconds of work off it. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end && sleep());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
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
