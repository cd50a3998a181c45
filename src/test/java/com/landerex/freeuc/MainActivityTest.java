/*
 * Tests the menu screen after the splash has saved the config. It covers how the screen stores the
 * data document's lists in preferences, which screen each button opens and how many items that
 * screen shows, and the interstitial that stands between a tap and its screen. It also covers the
 * back, winners and royal pass screens.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.DataResponseListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void savesTheDocumentsListsAndEachButtonOpensItsScreenWithItsList() throws Exception {
        configure();
        // A length of 0 leaves the menu with no interstitial entries, so each button below
        // finishes the menu at once.
        prefs().edit().putInt("len_adnetwork_main", 0).commit();
        MainActivity main = loadData();
        assertTrue(prefs().getString("ucdata", "").contains("325 UC"));
        assertTrue(prefs().getString("weapondata", "").contains("Falcon Sniper"));
        // The winnerList field holds the same string that was saved under "winnerlist".
        assertEquals(prefs().getString("winnerlist", ""), main.winnerList);

        main.findViewById(R.id.royal_pass_button).performClick();
        next(RoyalPassActivity.class);
        // Each row gives the button id, the screen it opens, that screen's list id and its
        // expected item count.
        Object[][] buttons = {
                {R.id.weapon_button, WeaponCategoryActivity.class, R.id.recyclerView, 2},
                {R.id.skin_button, SkinActivity.class, R.id.recyclerView, 2},
                {R.id.vehical_button, VehicalActivity.class, R.id.recyclerViewVehical, 2},
                {R.id.uc_button, UCActivity.class, R.id.item_list, 3},
                {R.id.winner_button, WinnerActivity.class, R.id.winnerList, 3},
        };
        for (Object[] button : buttons) {
            // A fresh menu for each row, because each click finishes the menu it was made on.
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById((int) button[0]).performClick();
            assertTrue(main.isFinishing());
            @SuppressWarnings("unchecked")
            Activity screen = next((Class<? extends Activity>) button[1]);
            RecyclerView list = screen.findViewById((int) button[2]);
            assertEquals(button[1].toString(), button[3], list.getAdapter().getItemCount());
        }
    }

    @Test
    public void theLoadedInterstitialOpensTheTappedScreenWhenClosed() throws Exception {
        configure();
        MainActivity main = loadData();
        waitFor(() -> main.adReadyType == 1);
        main.findViewById(R.id.uc_button).performClick();
        // The menu is not finished right after the tap: the loaded interstitial comes first, and
        // only after 100 ms of looper time does the menu finish and open the UC grid.
        assertFalse(main.isFinishing());
        runFor(100);
        assertTrue(main.isFinishing());
        next(UCActivity.class);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> home.adReadyType == 1);
        // home_button leads to the winners screen, through the same interstitial.
        home.findViewById(R.id.home_button).performClick();
        assertFalse(home.isFinishing());
        runFor(100);
        next(WinnerActivity.class);
    }

    @Test
    public void backOpensTheStartScreen() throws Exception {
        configure();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.back_button).performClick();
        next(StartActivity.class);
    }

    @Test
    public void aDocumentWithAMissingListSavesNothing() throws Exception {
        configure();
        // Built without setup, so onCreate does not run; prefsEditor is set by hand before the
        // listener is called directly.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        main.prefsEditor = prefs().edit();
        new DataResponseListener(main).onResponse(new JSONObject("{\"winnerlist\": [], \"skindata\": []}"));
        // The document has winnerlist and skindata but lacks the other lists, so even winnerlist
        // is not saved.
        assertFalse(prefs().contains("winnerlist"));
    }

    @Test
    public void theWinnersListShowsTheDocumentsWinnersAndItsImageGoesBack() throws Exception {
        configure();
        loadData();
        WinnerActivity winners = Robolectric.buildActivity(WinnerActivity.class).setup().get();
        RecyclerView list = winners.findViewById(R.id.winnerList);
        runFor(100);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Winner Two", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
        // Tapping the ivMain image finishes the winners screen and starts the menu.
        winners.findViewById(R.id.ivMain).performClick();
        assertTrue(winners.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void theRoyalPassFormChecksItsFieldsAndItsDialogOpensTheShareScreen() throws Exception {
        configure();
        RoyalPassActivity form = Robolectric.buildActivity(RoyalPassActivity.class).setup().get();
        checkForm(form, R.id.et_input_one, R.id.et_input_two, R.id.btn_submit, R.id.btn_confirm_alpha, R.id.btn_cancel_alpha);
    }
}
