/*
 * Checks four utilities: ClientPool runs a task on another thread, LogCat appends to log files on
 * external storage, NotifyObserve calls each registered observer, and VibrateUtil drives the
 * system vibrator. NotifyObserve and ClientPool are singletons, so the observer test removes what
 * it adds.
 */
package com.alretra.book.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void clientPoolRunsATaskOffTheCallingThread() throws Exception {
        // The worker thread reports where it ran through these, and the latch lets the test wait
        // for it.
        final AtomicReference<Thread> ranOn = new AtomicReference<Thread>();
        final CountDownLatch done = new CountDownLatch(1);
        ClientPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                ranOn.set(Thread.currentThread());
                done.countDown();
            }
        });
        // The five-second bound makes a task that never runs fail the test instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), ranOn.get());
    }

    @Test
    public void writeLogAppendsADatedLine() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "RemindMePushLog.log");
        LogCat logCat = new LogCat();
        logCat.writeLog("first");
        logCat.writeLog("second");

        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        // Each call appends one line: a date and time, then a colon, then the message. The first
        // line matches the shape 4-digit year-month-day hour:minute:second:first.
        assertEquals(2, lines.size());
        assertTrue(lines.get(0), lines.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d:first"));
        assertTrue(lines.get(1), lines.get(1).endsWith(":second"));
    }

    @Test
    public void logWritesOnlyWithDebugOn() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "RemindMeException.log");
        LogCat logCat = new LogCat();
        logCat.log(new IllegalStateException("quiet"));
        // With debug off, log writes nothing, so the file stays at length 0.
        assertEquals(0, file.length());

        // debug is private, so reflection turns it on for this instance only.
        Field debug = LogCat.class.getDeclaredField("debug");
        debug.setAccessible(true);
        debug.setBoolean(logCat, true);
        logCat.log(new IllegalStateException("loud"));
        // The cast selects the Throwable overload, so an Error goes through the same path as the
        // exception.
        logCat.log((Throwable) new Error("louder"));

        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The file holds each throwable's class name and message in the usual "class: message"
        // form.
        assertTrue(text.contains("java.lang.IllegalStateException: loud"));
        assertTrue(text.contains("java.lang.Error: louder"));
    }

    @Test
    public void notifyObserveTellsEachAddedObserverOnce() {
        final int[] calls = new int[2];
        NotifyObserve.Observe first = new NotifyObserve.Observe() {
            @Override
            public void notifyUpdate() {
                calls[0]++;
            }
        };
        NotifyObserve.Observe second = new NotifyObserve.Observe() {
            @Override
            public void notifyUpdate() {
                calls[1]++;
            }
        };
        // The observer list is shared across tests through the singleton.
        NotifyObserve observe = NotifyObserve.getInstance();
        observe.addObserve(first);
        // Adding the same observer twice still gives a single call per notification: calls becomes
        // {1, 1}.
        observe.addObserve(first);
        observe.addObserve(second);
        observe.notifyObserve();
        assertArrayEquals(new int[] {1, 1}, calls);

        observe.removeObserve(first);
        // With first removed, only second is called again, giving {1, 2}.
        observe.notifyObserve();
        // second is removed before the check, leaving the shared list as it was.
        observe.removeObserve(second);
        assertArrayEquals(new int[] {1, 2}, calls);
    }

    @Test
    public void vibrateOnceRepeatedAndStop() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowVibrator vibrator = shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));

        VibrateUtil.playVibrate(context, VibrateUtil.Vibrate1);
        assertArrayEquals(VibrateUtil.Vibrate1, vibrator.getPattern());
        // A repeat of -1 plays the pattern once, as in the Vibrator API.
        assertEquals(-1, vibrator.getRepeat());
        assertTrue(vibrator.isVibrating());

        VibrateUtil.playVibrateRepeat(context, VibrateUtil.Vibrate2);
        assertArrayEquals(VibrateUtil.Vibrate2, vibrator.getPattern());
        // A repeat of 0 loops the pattern from its first element.
        assertEquals(0, vibrator.getRepeat());

        // Stop cancels the vibration, which ends it and marks it cancelled.
        VibrateUtil.Stop(context);
        assertFalse(vibrator.isVibrating());
        assertTrue(vibrator.isCancelled());
    }
}
