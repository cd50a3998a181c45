/*
 * Each test runs the splash screen to save the remote config, then overrides the start screen's
 * network order, given as a comma-separated list plus its length. Blank ids make chosen entries
 * fail so the waterfall moves on. The start screen's loadedAdType, adNetworkIndex and bannerIndex
 * fields are polled to see where the walk stopped.
 */
package com.landerex.freeuc;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad waterfalls, on the start screen, which tries every network in the configured order. */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest extends AppTest {

    @Test
    public void anInterstitialWithoutAnIdMovesOnAndTheFirstThatLoadsIsShownOnPlay() throws Exception {
        configure();
        prefs().edit().putString("str_adnetwork_start", "0,1,2,3,4,5,").putInt("len_adnetwork_start", 6)
                .putString("interAdmob", "").putString("interFbads", "").putString("appkey", "").commit();
        StartActivity start = StartActivityTest.start();
        // loadedAdType holds 7 until an entry loads, as the next test shows after every entry
        // fails. Here the blank ids make entries 0 to 3 move on, so the entry at index 4, whose
        // type is also 4, loads first.
        waitFor(() -> start.loadedAdType != 7);
        assertEquals(4, start.loadedAdType);
        assertEquals(4, start.adNetworkIndex);

        start.findViewById(R.id.activityMainLLPlay).performClick();
        // The 100 ms of looper time let the interstitial shown on Play hand over to the menu.
        runFor(100);
        assertTrue(start.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void withNoNetworkLoadingTheDialogClosesAndPlayGoesStraightOn() throws Exception {
        configure();
        prefs().edit().putString("str_adnetwork_start", "0,5,0,5,0,5,0,5,0,5,").putInt("len_adnetwork_start", 10)
                .putString("interAdmob", "").putString("interappnext", "").commit();
        StartActivity start = StartActivityTest.start();
        // An index of 10 is one past the last of the ten entries, so every entry was tried.
        waitFor(() -> start.adNetworkIndex == 10);
        assertFalse(start.progressDialog.isShowing());
        assertEquals(7, start.loadedAdType);
        // No runFor is needed here: with nothing loaded, Play opens the menu at once.
        start.findViewById(R.id.activityMainLLPlay).performClick();
        next(MainActivity.class);
    }

    @Test
    public void theAdColonyInterstitialOpensTheMenuOnceWhenClosed() throws Exception {
        configure();
        prefs().edit().putString("str_adnetwork_start", "6,").putInt("len_adnetwork_start", 1).commit();
        StartActivity start = StartActivityTest.start();
        waitFor(() -> start.loadedAdType == 6);
        start.findViewById(R.id.activityMainLLPlay).performClick();
        runFor(100);
        next(MainActivity.class);
        // next consumed the one start of the menu, so a null here shows that the close opened it
        // only once.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void aFailedBannerMovesOnToTheNextBannerNetworkUntilTheListEnds() throws Exception {
        configure();
        prefs().edit().putString("str_banner_priority", "2,0,1,").putInt("len_banner_priority", 3)
                .putString("appkey", "").putString("native_admob", "").commit();
        StartActivity start = StartActivityTest.start();
        // Index 2 is the last of the three entries; afterward only native_ad_container holds a
        // view.
        waitFor(() -> start.bannerIndex == 2);
        runFor(100);
        assertEquals(0, ((FrameLayout) start.findViewById(R.id.container)).getChildCount());
        assertEquals(0, ((FrameLayout) start.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(1, ((LinearLayout) start.findViewById(R.id.native_ad_container)).getChildCount());

        prefs().edit().putString("str_banner_priority", "2,2,2,2,2,2,2,2,2,0,").putInt("len_banner_priority", 10).commit();
        StartActivity exhausted = StartActivityTest.start();
        // With ten entries the index walks to 10, past the last entry.
        waitFor(() -> exhausted.bannerIndex == 10);
    }
}
