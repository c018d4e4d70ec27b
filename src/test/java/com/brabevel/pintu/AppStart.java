package com.brabevel.pintu;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README: mvn -q test -Dtest=AppStart): does the host's part, starts the manifest's
 * LAUNCHER activity and prints the screen it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = Host.start();
        // This is null when the manifest declares no LAUNCHER activity, and the next line then
        // throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is taken from the manifest, so the test follows whichever activity is marked
        // as the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Host.idle(500);
        System.out.println("== " + launcher.getName() + " ==");
        System.out.println(Host.screen(activity));
    }
}
