package com.brabevel.pintu.MyView;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

/**
 * Sets the status bar of one activity: its colour, or hides it.
 */
public class StatusBar {

    private Activity mActivity;

    public StatusBar(Activity activity) {
        mActivity = activity;
    }

    /**
     * colourRes is a colour resource id, e.g. R.color.transparent.
     */
    public void setColor(int colourRes) {
        // Window.setStatusBarColor needs API level 21 or higher.
        mActivity.getWindow().setStatusBarColor(ContextCompat.getColor(mActivity, colourRes));
    }

    public void hide() {
        // The bar stays hidden until FLAG_FULLSCREEN is cleared; nothing in this class clears it.
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
