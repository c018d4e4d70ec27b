/*
 * Checks the bottom navigation of two main activity classes: Activity.MainActivity with Daily,
 * PinTu and Magic items, and MyActivity.MainActivity with Daily, PinTu and My. Each test reads the
 * item ids from the bar's menu in order, checks that PinTu is the fragment in id_main_framelayout
 * at start, then taps items and checks which fragment class is shown. select is package-visible so
 * MagicFragmentTest can use it to reach the Magic tab.
 */
package com.brabevel.pintu;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

import com.brabevel.pintu.Activity.MainActivity;
import com.brabevel.pintu.Fragment.DailyFragment;
import com.brabevel.pintu.Fragment.MagicFragment;
import com.brabevel.pintu.Fragment.MyFragment;
import com.brabevel.pintu.Fragment.PinTuFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bottom bar of both main screens switches the tab shown in id_main_framelayout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void bottomBarSwitchesDailyPinTuMagic() {
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Compared as an ordered list, so a menu with the same items in another order fails.
        assertEquals(Arrays.asList(R.id.id_daily, R.id.id_pintu, R.id.id_magic), items(main));
        assertTrue(shown(main) instanceof PinTuFragment);
        assertTrue(select(main, R.id.id_daily) instanceof DailyFragment);
        assertTrue(select(main, R.id.id_magic) instanceof MagicFragment);
        assertTrue(select(main, R.id.id_pintu) instanceof PinTuFragment);
    }

    @Test
    public void bottomBarSwitchesDailyPinTuMyInVersionB() {
        AppCompatActivity main = Robolectric.buildActivity(com.brabevel.pintu.MyActivity.MainActivity.class).setup().get();
        assertEquals(Arrays.asList(R.id.id_daily, R.id.id_pintu, R.id.id_my), items(main));
        assertTrue(shown(main) instanceof PinTuFragment);
        assertTrue(select(main, R.id.id_my) instanceof MyFragment);
        assertTrue(select(main, R.id.id_daily) instanceof DailyFragment);
        assertTrue(select(main, R.id.id_pintu) instanceof PinTuFragment);
    }

    /** Taps the bar's item and returns the tab then shown. */
    static Fragment select(AppCompatActivity main, int item) {
        // Clicks the item's view as a finger would, instead of calling setSelectedItemId as
        // Host.fromDaily does.
        main.findViewById(item).performClick();
        // Lets a fragment transaction the click queued on the main looper run before the container
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shown(main);
    }

    /** The ids of the items the bar shows. */
    private static List<Integer> items(AppCompatActivity main) {
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            ids.add(menu.getItem(i).getItemId());
        }
        return ids;
    }

    private static Fragment shown(AppCompatActivity main) {
        // Idles again so shown also works directly after setup, before any tap.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the container holds no fragment, which makes the callers' instanceof
        // checks fail.
        return main.getSupportFragmentManager().findFragmentById(R.id.id_main_framelayout);
    }
}
