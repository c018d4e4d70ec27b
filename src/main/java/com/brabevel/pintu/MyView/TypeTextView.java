package com.brabevel.pintu.MyView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that types its text out one letter at a time.
 */
public class TypeTextView extends TextView {

    private static final int TYPE_TIME = 100;//每个字的间隔，毫秒

    /**
     * A main-looper handler, so every posted typing step runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnTypeViewListener mOnTypeViewListener;
    private String mText;
    private int mLength;

    public TypeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTypeViewListener(OnTypeViewListener onTypeViewListener) {
        mOnTypeViewListener = onTypeViewListener;
    }

    /**
     * Clears the view and types text out. Typing begins with the next post, so a listener set
     * right after this call still gets onTypeStart.
     */
    public void start(String text) {
        // Drops the steps of an earlier start, so two texts never type into the view at once.
        mHandler.removeCallbacksAndMessages(null);
        mText = text;
        mLength = 0;
        setText("");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnTypeViewListener != null) {
                    mOnTypeViewListener.onTypeStart();
                }
                mHandler.post(mTypeRunnable);
            }
        });
    }

    private final Runnable mTypeRunnable = new Runnable() {
        @Override
        public void run() {
            // text must not be null. For "abc": "a" appears at once, "ab" after 100 ms, "abc"
            // after 200 ms, and onTypeOver fires after 300 ms.
            if (mLength < mText.length()) {
                mLength++;
                setText(mText.substring(0, mLength));
                mHandler.postDelayed(this, TYPE_TIME);
            } else if (mOnTypeViewListener != null) {
                mOnTypeViewListener.onTypeOver();
            }
        }
    };

    public interface OnTypeViewListener {
        void onTypeStart();

        void onTypeOver();
    }
}
