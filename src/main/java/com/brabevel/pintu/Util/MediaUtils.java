/*
 * Plays sound resources through one static MediaPlayer at volume 0.7 on both channels. start and
 * startOne stop and release the current player before creating a new one, and start also loops.
 * startss creates a player without releasing the old one, so earlier sounds keep playing, but only
 * the newest is reachable by stop, pause and star.
 */
package com.brabevel.pintu.Util;

import android.content.Context;
import android.media.MediaPlayer;

public class MediaUtils {
    private static MediaPlayer mediaPlayer;

    //开始单曲循环
    public static void start(Context context, int music) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();       // 停止播放
            mediaPlayer.reset();       // 初始状态
            mediaPlayer.release();     // 释放媒体资源
            mediaPlayer = null;        //置空
        }
        // create prepares the player synchronously, so start can follow at once; it returns null
        // if the resource cannot be opened.
        mediaPlayer = MediaPlayer.create(context, music);
        mediaPlayer.setVolume(0.7f, 0.7f);
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
    }


    //开始单曲单次播放
    public static void startOne(Context context, int music) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();       // 停止播放
            mediaPlayer.reset();       // 初始状态
            mediaPlayer.release();     // 释放媒体资源
            mediaPlayer = null;        //置空
        }
        mediaPlayer = MediaPlayer.create(context, music);
        mediaPlayer.setVolume(0.7f, 0.7f);
        mediaPlayer.start();
    }


    //同时播放多个
    public static void startss(Context context, int music) {
        mediaPlayer = MediaPlayer.create(context, music);
        mediaPlayer.setVolume(0.7f, 0.7f);
        mediaPlayer.start();
    }



    //停止
    public static void stop() {
        if (mediaPlayer != null) {
            // A stopped player must be prepared again before it can play, whereas pause keeps the
            // position for star to resume from.
            mediaPlayer.stop();
        }
    }

    //继续播放
    public static void star() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }


    public static void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }


}
