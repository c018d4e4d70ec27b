/*
 * Speaks a text through a shared static TextToSpeech engine. Both start methods shut down any
 * previous engine and build a new one. Only once its asynchronous init reports success do they set
 * pitch 1.5 and a speech rate, then speak, replacing any queued speech. stop only halts speech and
 * keeps the engine.
 */
package com.brabevel.pintu.Utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/**
 * 功能：语音转换工具类
 */
public class TTSUtil {

    public static TextToSpeech mTextToSpeech;

    /**
     * 语音朗读方式：慢速公共型的
     *
     * @param context
     * @param text
     */
    public static void startSlow(Context context, final String text) {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            // The old engine is stopped and shut down before the reference is dropped.
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }
        // The listener reads the static field rather than a local, so it acts on whatever engine
        // mTextToSpeech holds when init completes.
        mTextToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    mTextToSpeech.setPitch(1.5f);//调节tts音调
                    mTextToSpeech.setSpeechRate(0.8f);//调节tts语速
                    // QUEUE_FLUSH drops anything still queued on this engine, and the null third
                    // argument passes no extra parameters.
                    mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);//tts读出内容，替换了上次的内容
                }
            }
        });
    }

    /**
     * 语音朗读方式：较慢
     *
     * @param context
     * @param text
     */
    public static void startNormal(Context context, final String text) {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }
        mTextToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    mTextToSpeech.setPitch(1.5f);//调节tts音调
                    // Differs from startSlow only in the rate, 0.85 against 0.8, where 1.0 is the
                    // engine's normal speed.
                    mTextToSpeech.setSpeechRate(0.85f);   //调节tts语速
                    mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);//tts读出内容，替换了上次的内容
                }
            }
        });
    }

    /**
     * 停止语音
     */
    public static void stop() {
        if (mTextToSpeech != null) {
            // Unlike the start methods, this does not call shutdown and keeps the reference.
            mTextToSpeech.stop();
        }
    }
}
