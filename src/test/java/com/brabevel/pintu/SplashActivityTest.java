/*
 * Drives both splash screens under Robolectric through the agreement dialog of the first launch.
 * Agree is refused while the box is unticked, the two document links each open a page, and
 * agreeing stores the flag and starts the main screen. app from Host.start() is the Application
 * handed to SPUtils, so the test reads the flag the screen wrote. tap(Dialog,int) clicks a dialog
 * control and drains the main looper, and its overload also pops the intent the splash started.
 * checkPage is package-visible because SettingActivityTest reuses it.
 */
package com.brabevel.pintu;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.brabevel.pintu.Activity.MainActivity;
import com.brabevel.pintu.Activity.SplashActivity;
import com.brabevel.pintu.Activity.WebViewActivity;
import com.brabevel.pintu.Util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement dialog of the first launch, its links, agree, and later launches. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The application the screens write their preference into, read back through SPUtils.
     */
    private Application app;

    @Before
    public void setUp() {
        app = Host.start();
    }

    @Test
    public void firstLaunchAgreementThenLaterLaunchSkipsIt() {
        // On a first launch the flag is not yet stored, so setup shows the agreement dialog.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.screen(splash).contains("服务协议和隐私政策"));

        tap(dialog, R.id.id_agreement);
        assertEquals("请先阅读并勾选《服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // An unticked agree starts nothing, so the started-intent queue is empty and returns null.
        assertNull(shadowOf(splash).getNextStartedActivity());

        checkPage(tap(splash, dialog, R.id.id_server), WebViewActivity.class, "《服务协议》", "file:///android_asset/server.html");
        checkPage(tap(splash, dialog, R.id.id_private), WebViewActivity.class, "《隐私政策》",
                "https://www.app-site.example/download/pintu/private.html");
        // Opening either document must not store the agreement flag.
        assertFalse(SPUtils.getBooleanData(app));

        ((CheckBox) dialog.findViewById(R.id.id_radiobutton)).setChecked(true);
        assertEquals(MainActivity.class.getName(), tap(splash, dialog, R.id.id_agreement).getComponent().getClassName());
        assertTrue(SPUtils.getBooleanData(app));
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());

        // A second launch in the same test sees the stored flag; the idle lets its start of
        // MainActivity run.
        Activity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the first one, now closed, so not showing means the later launch
        // opened no new dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    /** Version B's twin opens its own page viewer and main screen, and its own privacy page. */
    @Test
    public void versionBTwinOpensItsOwnScreens() {
        Activity splash = Robolectric.buildActivity(com.brabevel.pintu.MyActivity.SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        checkPage(tap(splash, dialog, R.id.id_server), com.brabevel.pintu.MyActivity.WebViewActivity.class,
                "《服务协议》", "file:///android_asset/server.html");
        checkPage(tap(splash, dialog, R.id.id_private), com.brabevel.pintu.MyActivity.WebViewActivity.class,
                "《隐私政策》", "https://www.appmaker.example/download/pintu/private_new.html");
        ((CheckBox) dialog.findViewById(R.id.id_radiobutton)).setChecked(true);
        assertEquals(com.brabevel.pintu.MyActivity.MainActivity.class.getName(),
                tap(splash, dialog, R.id.id_agreement).getComponent().getClassName());
        // Version B reads its flag through a different SPUtils class, given the same application.
        assertTrue(com.brabevel.pintu.Utils.SPUtils.getBooleanData(app));
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a control of the dialog and returns the screen it started. */
    private static Intent tap(Activity splash, Dialog dialog, int id) {
        tap(dialog, id);
        return shadowOf(splash).getNextStartedActivity();
    }

    static void checkPage(Intent intent, Class<?> page, String title, String url) {
        // An intent without a component would throw here, so pages must be started explicitly by
        // class.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("url"));
    }
}
