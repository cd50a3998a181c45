/*
 * Opens the splash screen, then builds each activity the app starts on its own from the intent it
 * was started with, printing each class name as it appears.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the app from its launcher screen on the Robolectric host, with the stub
 * server up. The app's own timers run, and each screen it opens by itself is printed, until it
 * opens none for 15 s.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("screen: " + screen.getLocalClassName());
        // quiet counts looper time since the last start and resets to 0 on each new screen, so the
        // loop ends only after 15000 ms of 16 ms steps with no new screen.
        for (long quiet = 0; quiet < 15000; quiet += 16) {
            runFor(16);
            // The short real sleep gives the stub server's replies wall time to arrive.
            Thread.sleep(2);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                System.out.println("screen: " + screen.getLocalClassName());
                quiet = 0;
            }
        }
    }
}
