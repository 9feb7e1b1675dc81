/*
 * Static helpers around the system Vibrator. playVibrateRepeat passes repeat index 0, so the
 * pattern loops from its start until Stop cancels it. playVibrate passes -1, so the pattern plays
 * once.
 */
package com.alretra.book.utils;

import android.content.Context;
import android.os.Vibrator;

/**
 * 震动工具类
 * 
 */
public class VibrateUtil {

    public static void playVibrateRepeat(Context mContext, long[] vibrate) {
        Vibrator vibrator = (Vibrator) mContext
                .getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(vibrate, 0);
    }

    public static void playVibrate(Context mContext, long[] vibrate) {
        Vibrator vibrator = (Vibrator) mContext
                .getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(vibrate, -1);
    }

    public static void Stop(Context mContext) {
        Vibrator vibrator = (Vibrator) mContext
                .getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.cancel();
    }

    /**
     * The patterns use Vibrator's format: the first value is the wait before vibrating, then on
     * and off durations alternate, in milliseconds. For example, Vibrate1 waits 50, vibrates 1000,
     * pauses 50, then vibrates 1000.
     */
    public static long[] Vibrate1 = { 50, 1000, 50, 1000 };
    public static long[] Vibrate2 = { 500, 50, 250, 200 };
    public static long[] Vibrate3 = { 100, 50, 200, 50, 300, 50 };
    public static long[] Vibrate4 = { 800, 50, 400, 30 };
    public static long[] Vibrate5 = { 1000, 500, 1000, 500, 1000, 500, 1000 };
}
