/*
 * Drives the PinTu tab's title bar under Robolectric to reach the tutorial screen and back. The
 * test builds MainActivity, taps the bar's third child, confirms the alert with its positive
 * button, and follows two toasts that appear a second apart before reading the intent that was
 * started. It then builds HelpActivity from that intent and checks its title, a line of its text
 * read through Host.screen, and that tapping the bar's first child finishes it.
 */
package com.brabevel.pintu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabevel.pintu.Activity.MainActivity;
import com.brabevel.pintu.MyActivity.HelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The PinTu tab's tutorial control opens the tutorial page, whose back closes it. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void tutorialOpensFromPinTuTabAndGoesBack() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-thread work queued by setup before the title bar is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.id_title_bar);
        assertEquals("教程", title(bar, 2));
        bar.getChildAt(2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first toast shows as soon as the dialog is confirmed; idleFor then moves the
        // looper's clock one second ahead so the delayed second toast is posted.
        assertEquals("您还不是会员，广告后马上回来！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("感谢您的支持", ShadowToast.getTextOfLatestToast());

        // getNextStartedActivity only records the intent, so HelpActivity is built by hand from
        // that same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());
        Activity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        ViewGroup helpBar = (ViewGroup) help.findViewById(R.id.id_title_bar);
        assertEquals("游戏教程", title(helpBar, 1));
        assertTrue(Host.screen(help).contains("棋盘有4列5行"));
        // Child 0 of the help screen's bar acts as back.
        helpBar.getChildAt(0).performClick();
        assertTrue(help.isFinishing());
    }

    /**
     * Child 1 of a bar holds the title and child 2 the right-hand control; a child that is not a
     * TextView throws ClassCastException here.
     */
    private static String title(ViewGroup bar, int part) {
        return ((TextView) bar.getChildAt(part)).getText().toString();
    }
}
