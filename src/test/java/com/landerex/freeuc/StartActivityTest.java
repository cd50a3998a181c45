/*
 * Robolectric tests of the start screen. Play opens the menu at once when no interstitial is
 * loaded, or only after a loaded one has been shown and closed. Share and Developer send chooser
 * and store intents. Back shows an exit dialog carrying a native ad, whose No button keeps the
 * screen and whose Yes button finishes it. Each test calls configure() before building the screen
 * through start().
 */
package com.landerex.freeuc;

import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends AppTest {

    /**
     * setup() drives the activity through its lifecycle up to visible, so its views and ad loads
     * are live when this returns.
     */
    public static StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void playWithNoInterstitialLoadedOpensTheMenuAtOnce() throws Exception {
        configure();
        // Zeroing the stored network count after configure() leaves the screen with no
        // interstitial to load.
        prefs().edit().putInt("len_adnetwork_start", 0).commit();
        StartActivity start = start();
        start.findViewById(R.id.activityMainLLPlay).performClick();
        assertTrue(start.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void playShowsTheLoadedInterstitialWhoseCloseOpensTheMenu() throws Exception {
        configure();
        StartActivity start = start();
        waitFor(() -> start.loadedAdType == 0);
        assertFalse(start.progressDialog.isShowing());
        start.findViewById(R.id.activityMainLLPlay).performClick();
        // The screen is not finished at the click itself. The finish comes only after runFor(100),
        // once the shown ad has reported its close.
        assertFalse(start.isFinishing());
        runFor(100);
        assertTrue(start.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void shareSendsTheAppLinkAndDeveloperOpensTheStore() throws Exception {
        configure();
        StartActivity start = start();
        start.findViewById(R.id.activityMainRLShare).performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser intent carries the intent being shared in EXTRA_INTENT, so the ACTION_SEND
        // intent is read from there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.landerex.freeuc"));

        start.findViewById(R.id.activityMainRLDeveloper).performClick();
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer"));
    }

    @Test
    public void backOpensTheExitDialogWithAnAdWhoseNoClosesItAndYesLeaves() throws Exception {
        configure();
        StartActivity start = start();
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        runFor(100);
        assertEquals(1, ((FrameLayout) dialog.findViewById(R.id.dialog_ad_frame)).getChildCount());
        // This is the label the exit dialog shows for an ad with no video asset.
        assertEquals("Video status: Ad does not contain a video asset.",
                ((TextView) dialog.findViewById(R.id.textView)).getText().toString());

        dialog.findViewById(R.id.btn_neg).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        // A second back press builds a new dialog, which is fetched again with getLatestDialog.
        start.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btn_pos).performClick();
        assertFalse(exit.isShowing());
        assertTrue(start.isFinishing());
        // Yes leaves by finishing this screen alone; no other activity is started.
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
