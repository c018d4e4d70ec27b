package com.brabevel.pintu.AD;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service, written from its callers in this project: there is no ad network
 * and no ad is shown; showAD just reports the ad as finished, on the main thread.
 */
public class ADSDK {

    /**
     * The app's path segment in the addresses of its online pages (privacy policy).
     */
    public static String appFlag = "pintu";
    /**
     * Member flags of the two versions; false, so the ad prompts are shown and then go on.
     */
    public static boolean mIsGDT = false;
    public static boolean isCheck = false;

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final ADSDK ourInstance = new ADSDK();

    public static ADSDK getInstance() {
        return ourInstance;
    }

    private ADSDK() {
    }

    /**
     * Always calls listener.result(true), posted to the main thread, whatever isSplash says.
     */
    public void showAD(Context context, boolean isSplash, final OnADFinishListener listener) {
        // Posting instead of calling directly means the listener runs after showAD returns, even
        // when showAD is called on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.result(true);
            }
        });
    }

    public interface OnADFinishListener {
        void result(boolean isFinish);
    }
}
