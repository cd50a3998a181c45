/*
 * Robolectric tests of the splash screen: a valid remote config is saved to shared preferences, a
 * native ad appears and the start screen opens; a new-app flag replaces that hand-off with an
 * update dialog; a broken config still reaches the start screen; no network leads to the retry
 * screen; and a config missing a key saves nothing. Tests that serve an edited config remove it in
 * a finally block, so the edit never outlives the test, even when an assertion fails.
 */
package com.landerex.freeuc;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import app.ads.SplashConfigListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTest {

    /** The shipped remote config, with the stub server's address. */
    public static JSONObject shippedConfig() throws Exception {
        // The bare name resolves in StubServer's package, and every {{host}} placeholder becomes
        // the running server's address. Each call parses a new object, so callers may edit it
        // freely.
        try (InputStream in = server.StubServer.class.getResourceAsStream("config.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{{host}}", server.host));
        }
    }

    @Test
    public void savesTheConfigShowsANativeAdAndOpensTheStartScreen() throws Exception {
        SplashActivity splash = configure();
        assertEquals(server.host + "/data.json", prefs().getString("datavalue", null));
        assertEquals("test-inter-admob", prefs().getString("interAdmob", null));
        assertEquals("test-adcolony-zone", prefs().getString("zoneidadcolony", null));
        assertEquals("video", prefs().getString("placementunityid", null));
        // The network order is stored as a comma-terminated list, with its length saved beside it:
        // "0,1,2,3,4,5,6," holds seven entries, which matches the 7 checked next.
        assertEquals("0,1,2,3,4,5,6,", prefs().getString("str_adnetwork_start", null));
        assertEquals(7, prefs().getInt("len_adnetwork_start", 0));
        assertEquals("0,1,2,", prefs().getString("str_banner_priority", null));

        // The ad frame is checked after 7100, and the start screen only after a further 3000,
        // which makes 10100 in all.
        runFor(7100);
        FrameLayout adFrame = splash.findViewById(R.id.adFrameSplash);
        assertEquals(1, adFrame.getChildCount());

        runFor(3000);
        Intent start = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // CLEAR_TASK together with NEW_TASK replaces the whole task, so back from the start screen
        // cannot return to the splash.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, start.getFlags());
    }

    @Test
    public void theNewAppFlagShowsTheUpdateDialogWhoseButtonOpensTheNewAppLink() throws Exception {
        JSONObject config = shippedConfig();
        // Only the first entry of newpubg_demo is changed, and the flag is set as the string "1",
        // not a number.
        config.getJSONArray("newpubg_demo").getJSONObject(0).put("newappflag", "1");
        server.documents.put("/config.json", config.toString());
        try {
            SplashActivity splash = configure();
            runFor(10000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Robolectric's getNextStartedActivity removes the intent it returns. So null here
            // shows that the dialog held back the start screen, and the call after the click sees
            // only the link.
            assertNull(shadowOf(splash).getNextStartedActivity());

            dialog.findViewById(R.id.dialog_network_frame).performClick();
            Intent link = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(server.host + "/newapp", link.getDataString());
            assertFalse(dialog.isShowing());
        } finally {
            server.documents.remove("/config.json");
        }
    }

    @Test
    public void withoutTheConfigItStillOpensTheStartScreen() throws Exception {
        // A body that cannot be parsed as JSON stands for a failed config.
        server.documents.put("/config.json", "not json");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            runFor(10000);
            Intent start = shadowOf(splash).getNextStartedActivity();
            assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        } finally {
            server.documents.remove("/config.json");
        }
    }

    @Test
    public void offlineItOpensTheNoInternetScreenWhoseRetryReturnsHere() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash screen finishes itself during setup and hands over to
        // the retry screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());

        NoInternetActivity noInternet = next(NoInternetActivity.class);
        noInternet.findViewById(R.id.retry_button).performClick();
        assertTrue(noInternet.isFinishing());
        next(SplashActivity.class);

        // A fresh retry screen is checked on its own: back finishes it without going through
        // retry.
        NoInternetActivity again = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void aConfigWithAMissingKeySavesNothing() throws Exception {
        JSONObject config = shippedConfig();
        config.getJSONArray("newpubg_demo").getJSONObject(0).remove("banner_priority");
        // The activity is only constructed, not taken through its lifecycle, so the listener is
        // driven alone with the edited config.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        new SplashConfigListener(splash).onResponse(config);
        // An empty store means no key is written when one is missing, not even the keys present in
        // the config.
        assertTrue(prefs().getAll().isEmpty());
        assertNull(splash.dialogFlag);
    }
}
