/*
 * Attaches a QBadgeView badge to a target view, showing either a number or free text, placed at
 * the top-end corner with an x offset of 10.
 */
package com.brabevel.pintu.Util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import q.rorbin.badgeview.QBadgeView;

public class BadgeUtil {
    //设置indicator为数字
    public static void setNum(Context context, View bindTarget, int num) {
        // A new badge view is built on every call and not kept or returned, so this class cannot
        // update or remove it later.
        new QBadgeView(context)
                .bindTarget(bindTarget)
                .setBadgeNumber(num)
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setGravityOffset(10, 0, true);
    }

    public static void setText(Context context, View bindTarget, String num) {
        new QBadgeView(context)
                .bindTarget(bindTarget)
                .setBadgeText(num)
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setGravityOffset(10, 0, true);
    }


}
