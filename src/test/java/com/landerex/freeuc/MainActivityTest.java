package com.landerex.freeuc;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void eachButtonOpensItsScreenWithTheDocumentsList() throws Exception {
        ShadowLog.stream = System.out;
        configure();
        prefs().edit().putInt("len_adnetwork_main", 0).commit();
        Object[][] buttons = {
                {R.id.weapon_button, WeaponCategoryActivity.class, R.id.recyclerView, 2},
                {R.id.skin_button, SkinActivity.class, R.id.recyclerView, 2},
                {R.id.vehical_button, VehicalActivity.class, R.id.recyclerViewVehical, 2},
                {R.id.uc_button, UCActivity.class, R.id.item_list, 3},
                {R.id.winner_button, WinnerActivity.class, R.id.winnerList, 3},
        };
        for (Object[] button : buttons) {
            MainActivity main = loadData();
            main.findViewById((int) button[0]).performClick();
            Activity screen = next((Class<? extends Activity>) button[1]);
            runFor(100);
            RecyclerView list = screen.findViewById((int) button[2]);
            assertEquals(button[1].toString(), button[3], list.getAdapter().getItemCount());
        }
    }
}
