// Stand-in for the title bar view of the yyviewsdk library, written from its callers in this project.
// Built in code (stubs/ has no resources): left part, title, menu on a solid colour. A layout gives
// the left part's text with android:label ("<" when absent, hidden when empty), the title with
// android:text and the menu text with android:hint (no hint: the menu is hidden).
package com.brabevel.yyviewsdklibrary.View;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends LinearLayout {

    private static final String NS = "http://schemas.android.com/apk/res/android";

    private TextView mBack;
    private TextView mTitle;
    private TextView mMenu;
    private onItemClickListener mOnItemClickListener;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        String back = attrs == null || attrs.getAttributeValue(NS, "label") == null ? "<" : attrText(context, attrs, "label");
        mBack = part(context, back, 0);
        mBack.setVisibility(TextUtils.isEmpty(back) ? View.GONE : View.VISIBLE);
        mTitle = part(context, attrText(context, attrs, "text"), 1);
        mTitle.setGravity(Gravity.CENTER);
        mMenu = part(context, "", 0);
        setMenu(attrText(context, attrs, "hint"));
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) mOnItemClickListener.onBackClick(v);
            }
        });
        mTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) mOnItemClickListener.onTitleClick(v);
            }
        });
        mMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) mOnItemClickListener.onMenuClick(v);
            }
        });
    }

    private TextView part(Context context, String text, float weight) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        textView.setPadding(pad, pad, pad, pad);
        addView(textView, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
        return textView;
    }

    // 布局里的 android:label / android:text / android:hint，资源引用时取资源文字
    private static String attrText(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return "";
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) return context.getString(res);
        String value = attrs.getAttributeValue(NS, name);
        return value == null ? "" : value;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 菜单文字，空时隐藏菜单。
     */
    public void setMenu(String menu) {
        mMenu.setText(menu);
        mMenu.setVisibility(TextUtils.isEmpty(menu) ? View.GONE : View.VISIBLE);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onBackClick(View view);

        void onTitleClick(View view);

        void onMenuClick(View view);
    }
}
