package com.brabevel.pintu.Util;

import android.app.Activity;
import android.view.View;

/**
 * 功能：给沉浸式标题栏留出状态栏的高度
 */
public class StateBarUtil {

    /**
     * Sets view's top padding to the status bar's height (0 when the system names none).
     */
    public static void setPadding(Activity activity, View view) {
        int height = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, which leaves the padding at 0.
        if (resourceId > 0) {
            height = activity.getResources().getDimensionPixelSize(resourceId);
        }
        // Only the top padding changes; the left, right and bottom padding are kept.
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
