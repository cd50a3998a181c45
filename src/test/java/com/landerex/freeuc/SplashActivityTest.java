package com.landerex.freeuc;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTest {

    @Test
    public void savesTheConfigAndOpensTheStartScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> prefs().contains("datavalue"));
        assertEquals(server.host + "/data.json", prefs().getString("datavalue", null));
        assertEquals("0,1,2,3,4,5,6,", prefs().getString("str_adnetwork_start", null));
        assertEquals(7, prefs().getInt("len_adnetwork_start", 0));
        runFor(10000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }
}
