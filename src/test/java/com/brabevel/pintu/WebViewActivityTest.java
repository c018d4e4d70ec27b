/*
 * Starts both WebView screen classes with title and url extras and checks each the same way: the
 * title is shown, the url is loaded in the WebView, and a click on the title bar's first child
 * finishes the activity.
 */
package com.brabevel.pintu;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Both page viewers show the title extra, load the url extra, and back closes them. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @Test
    public void bothVersionsShowTitleLoadUrlAndGoBack() {
        check(com.brabevel.pintu.Activity.WebViewActivity.class, "《服务协议》", "file:///android_asset/server.html");
        check(com.brabevel.pintu.MyActivity.WebViewActivity.class, "《隐私政策》", "https://www.appmaker.example/download/pintu/private_new.html");
    }

    private static void check(Class<? extends Activity> page, String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("title", title).putExtra("url", url);
        // setup() runs the lifecycle through resume, so onCreate has already read the extras
        // before the checks below.
        Activity activity = Robolectric.buildActivity(page, intent).setup().get();
        assertTrue(Host.screen(activity).contains(title));
        // The WebView shadow records the argument of the last loadUrl call, so the url extra must
        // arrive unchanged.
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        ((ViewGroup) activity.findViewById(R.id.id_title_bar)).getChildAt(0).performClick();
        // isFinishing becomes true as soon as finish() is called.
        assertTrue(activity.isFinishing());
    }
}
