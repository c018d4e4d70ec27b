/*
 * Shows a web page full-screen inside the app, with a title bar above it. onCreate hides the
 * status bar, lays out the views, reads the "title" and "url" extras from the starting intent, and
 * loads that URL into the WebView with JavaScript on. Links tapped in the page load in the same
 * view.
 */
package com.brabevel.pintu.Activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lmiot.tiblebarlibrary.LmiotTitleBar;
import com.brabevel.pintu.MyView.StatusBar;
import com.brabevel.pintu.R;

public class WebViewActivity extends AppCompatActivity {


    //title栏
    LmiotTitleBar mIdTitleBar;
    //webView
    WebView mWebView;
    //声明地址
    private String mUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBar statusBar = new StatusBar(this);
        statusBar.setColor(R.color.transparent);
        statusBar.hide();
        setContentView(R.layout.activity_webview);
        // initView looks the views up by id, so it has to run after setContentView; before it
        // runs, both view fields are null.
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Asks for immersive mode with the navigation bar hidden, set through the window's layout
        // parameters.
        params.systemUiVisibility=View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
        setStatusBarTranslucent(this);

        String title = getIntent().getStringExtra("title");
        // The caller supplies the page address under the "url" extra and the heading under
        // "title".
        mUrl = getIntent().getStringExtra("url");
        mIdTitleBar.setTitle(title);
        //title监听事件
        mIdTitleBar.setOnItemClickListener(new LmiotTitleBar.onItemClickListener() {
            @Override
            public void onBackClick(View v) {finish();}

            @Override
            public void onMenuClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
        //启用JavaScript并设置WebViewClient
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // rather than handing the URL to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mWebView.loadUrl(mUrl);

    }

    /**
     * 设置状态栏完全透明
     *
     * @param activity
     */
    public static void setStatusBarTranslucent(Activity activity) {
        // On API 21 and up the layout extends under a status bar made fully transparent; on API 19
        // and 20 the status bar is made translucent instead; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = activity.getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    private void initView() {
        //title栏
        mIdTitleBar = (LmiotTitleBar) findViewById(R.id.id_title_bar);
        mWebView = (WebView)findViewById(R.id.webView);
    }


}
