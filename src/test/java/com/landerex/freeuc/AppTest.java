/*
 * Sets up what every Robolectric screen test here needs and provides the steps they repeat. The
 * stub server is started once per JVM in a static field. Each test gets a Picasso provider and a
 * paused Choreographer before it, and loses Picasso's instance after it. Helpers read the default
 * preferences, run the splash or menu until their data is saved, open the next started screen and
 * drive a request form. waitFor and runFor advance the main looper in 16 ms steps, which is how
 * all app timers and callbacks move.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What every screen test shares: the stub server of the setting, and the main looper run while
 * the app's network calls come back.
 */
public abstract class AppTest {
    public static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The field is static and checked for null, so later test classes in the same JVM reuse
        // the first server.
        if (server == null) {
            server = StubServer.start();
        }
    }

    /**
     * The host's part: the manifest's Picasso provider is created, as a device does, and frames
     * come only as the clock moves, so the screens' endless animations end each idle.
     */
    @Before
    public void host() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.landerex.freeuc.com.squareup.picasso");
        ShadowChoreographer.setPaused(true);
    }

    /**
     * The app's process ends with each test, and Picasso's one instance with it: the loopers'
     * queues are emptied between tests, so one kept on would keep a download whose finish was
     * dropped and never hand that image to a later screen.
     */
    @After
    public void endProcess() throws Exception {
        // Picasso keeps its instance in a private static field named singleton, so reflection
        // reads it and sets it to null before shutdown.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        Picasso picasso = (Picasso) singleton.get(null);
        singleton.set(null, null);
        if (picasso != null) {
            picasso.shutdown();
        }
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Runs the splash screen until the remote config is saved, as a start of the app does. */
    public static SplashActivity configure() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Finished once the config's "datavalue" key appears in the default preferences.
        waitFor(() -> prefs().contains("datavalue"));
        return splash;
    }

    /** Runs the menu until the data document's lists are saved, as the app does. */
    public static MainActivity loadData() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> prefs().contains("weapondata"));
        return main;
    }

    /** The screen that the app started last, opened from its intent. */
    public static <T extends Activity> T next(Class<T> screen) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next start;
        // if nothing was started, intent is null and the following line throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * A request form: an empty id is refused, then an empty name; with both filled its dialog
     * opens, whose cancel button closes it and whose confirm button opens the share screen.
     */
    public static void checkForm(Activity form, int idField, int nameField, int submit, int confirm,
                                 int cancel) {
        EditText id = form.findViewById(idField), name = form.findViewById(nameField);
        // This is the latest dialog before any submit; assertSame against it proves that a refused
        // submit opened no new dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        form.findViewById(submit).performClick();
        assertEquals("Enter Valid Id!", String.valueOf(id.getError()));
        assertSame(progress, ShadowDialog.getLatestDialog());

        id.setText("5123456789");
        form.findViewById(submit).performClick();
        assertEquals("Enter Player Name!", String.valueOf(name.getError()));
        assertSame(progress, ShadowDialog.getLatestDialog());

        name.setText("Player");
        form.findViewById(submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(cancel).performClick();
        assertFalse(dialog.isShowing());

        // Submitting again after cancel must open a fresh dialog, whose confirm closes it and
        // starts the share screen.
        form.findViewById(submit).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(confirm).performClick();
        assertFalse(dialog.isShowing());
        next(ShareActivity.class);
    }

    /**
     * Runs the main looper, a frame at a time, until the condition holds, for at most 10 s of wall
     * time.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The limit is wall time, not looper time; a condition that is already true returns before
        // the looper runs at all.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            runFor(16);
            // The real sleep lets the stub server's threads answer between frames.
            Thread.sleep(10);
        }
    }

    /** Lets the app's own timers, callbacks and animations run for this long, a frame at a time. */
    public static void runFor(long millis) {
        for (long run = 0; run < millis; run += 16) {
            // The last step is cut to the remainder. For 100 ms, six 16 ms steps make 96 and a
            // final 4 ms step makes 100; a value of 0 runs nothing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - run)));
        }
    }
}
