// Stand-in for the title bar view of the lmiot title bar library, written from its callers in this
// project (the WebView screens): back "<" and title on a solid colour, built in code; the menu part
// is hidden, since no caller gives it a text.
package com.lmiot.tiblebarlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LmiotTitleBar extends LinearLayout implements View.OnClickListener {

    private TextView mBack;
    private TextView mTitle;
    private TextView mMenu;
    private onItemClickListener mOnItemClickListener;

    public LmiotTitleBar(Context context) {
        this(context, null);
    }

    public LmiotTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        mBack = part(context, "<", 0);
        mTitle = part(context, "", 1);
        mTitle.setGravity(Gravity.CENTER);
        mMenu = part(context, "", 0);
        mMenu.setVisibility(GONE);
    }

    private TextView part(Context context, String text, float weight) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        textView.setPadding(pad, pad, pad, pad);
        textView.setOnClickListener(this);
        addView(textView, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
        return textView;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) return;
        if (v == mBack) {
            mOnItemClickListener.onBackClick(v);
        } else if (v == mTitle) {
            mOnItemClickListener.onTitleClick(v);
        } else {
            mOnItemClickListener.onMenuClick(v);
        }
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onBackClick(View view);

        void onMenuClick(View view);

        void onTitleClick(View view);
    }
}
