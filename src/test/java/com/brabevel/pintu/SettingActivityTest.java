/*
 * Drives two settings screens under Robolectric, SettingActivity and the My tab of
 * MyActivity.MainActivity, by tapping their rows and checking the text, toasts, dialogs and
 * started intents that result. checkCommonRows holds the checks both screens share and takes the
 * one contact line that differs. tap clicks a view, drains the main looper, then pops the next
 * started intent, so each assertion sees the effects of exactly one tap. Page intents are checked
 * through SplashActivityTest.checkPage and tabs are chosen through MainActivityTest.select, so
 * those helpers must keep their signatures.
 */
package com.brabevel.pintu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.brabevel.pintu.Activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen (version A) and the My tab (version B). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Both screens pass this agreement address to their page viewer; only the privacy link differs
     * between them.
     */
    private static final String SERVER = "file:///android_asset/server.html";

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void settingScreenRows() {
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        checkCommonRows(setting, "QQ：10000");
        // Two rows, id_server_text and id_server, must open the same page; if a tap starts
        // nothing, tap returns null and checkPage fails on getComponent.
        SplashActivityTest.checkPage(tap(setting, R.id.id_server_text), com.brabevel.pintu.Activity.WebViewActivity.class, "《服务协议》", SERVER);
        SplashActivityTest.checkPage(tap(setting, R.id.id_server), com.brabevel.pintu.Activity.WebViewActivity.class, "《服务协议》", SERVER);
        SplashActivityTest.checkPage(tap(setting, R.id.id_private), com.brabevel.pintu.Activity.WebViewActivity.class, "《隐私政策》",
                "https://www.app-site.example/download/pintu/private.html");
        // On this screen exit finishes the activity at once, with no confirmation dialog, unlike
        // the My tab below.
        tap(setting, R.id.id_bt_exit);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void myTabRows() {
        AppCompatActivity main = Robolectric.buildActivity(com.brabevel.pintu.MyActivity.MainActivity.class).setup().get();
        // The My tab's rows must be in the view tree before findViewById can reach them, so the
        // tab is selected first.
        MainActivityTest.select(main, R.id.id_my);
        checkCommonRows(main, "QQ：100000001");
        SplashActivityTest.checkPage(tap(main, R.id.id_server), com.brabevel.pintu.MyActivity.WebViewActivity.class, "《服务协议》", SERVER);
        SplashActivityTest.checkPage(tap(main, R.id.id_private), com.brabevel.pintu.MyActivity.WebViewActivity.class, "《隐私政策》",
                "https://www.app-docs.example/download/pintu/private_new.html");
        // exit asks first; cancel keeps the app (confirm would end the process)
        tap(main, R.id.id_bt_exit);
        // The dialog opened by the exit tap is the latest one; it is cast to AlertDialog so its
        // buttons can be reached.
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Host.screen(main).contains("确定要退出应用吗？"));
        sure.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Draining the looper after the negative click lets any posted dismissal run before
        // isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sure.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void myTabSurvivesRotation() {
        ActivityController<com.brabevel.pintu.MyActivity.MainActivity> controller =
                Robolectric.buildActivity(com.brabevel.pintu.MyActivity.MainActivity.class).setup();
        MainActivityTest.select(controller.get(), R.id.id_my);
        // the system recreates the tab through MyFragment's no-argument constructor
        controller.recreate();
        // The tab is selected again on the rebuilt activity from controller.get(), because the old
        // instance is gone after recreate.
        MainActivityTest.select(controller.get(), R.id.id_my);
        assertEquals("软件当前版本为：1.0.0", ((TextView) controller.get().findViewById(R.id.id_version)).getText().toString());
    }

    /** Version, like (toast, then the ad a second later), contact dialog, update check. */
    private static void checkCommonRows(Activity screen, String qq) {
        assertEquals("软件当前版本为：1.0.0", ((TextView) screen.findViewById(R.id.id_version)).getText().toString());
        tap(screen, R.id.id_bt_zan);
        assertEquals("非常感谢您的支持！", ShadowToast.getTextOfLatestToast());
        // Idling for one second runs the work the like row delays by a second before the next tap,
        // so it cannot fire in the middle of later checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(screen, R.id.id_bt_quetion);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Host.screen(screen).contains("微信：demo_wechat\n" + qq));
        // Dismissing the contact dialog keeps it from being mistaken for the latest dialog in
        // later checks.
        ShadowDialog.getLatestDialog().dismiss();
        tap(screen, R.id.id_bt_update);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    /** Taps a row and returns the screen it started, if any. */
    private static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the queue, so each call returns it once,
        // and it returns null when the tap started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }
}
