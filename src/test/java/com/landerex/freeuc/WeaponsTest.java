/*
 * Robolectric tests of the weapon screens. A category tap stores the chosen category in
 * preferences and leads through the weapon list and detail to the skin form. A weapon screen that
 * was destroyed must not finish when a later screen's row click does. The filter screen lists the
 * weapons of the category passed in its intent. Each step waits for the screen's ad type to reach
 * the expected value before clicking.
 */
package com.landerex.freeuc;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WeaponsTest extends AppTest {

    /**
     * The id must name a TextView in the screen's current layout; any other view type throws
     * ClassCastException.
     */
    public static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aCategoryShowsItsWeaponsWhoseDetailLeadsToTheForm() throws Exception {
        configure();
        MainActivity main = loadData();
        main.findViewById(R.id.weapon_button).performClick();
        runFor(100);
        WeaponCategoryActivity categories = next(WeaponCategoryActivity.class);
        waitFor(() -> categories.loadedAdType == 3);
        RecyclerView categoryList = categories.findViewById(R.id.recyclerView);
        // getChildAt sees only rows that are laid out, so index 1 is the second shown row, read
        // after runFor(100).
        runFor(100);
        assertEquals("Sniper Rifle", ((TextView) categoryList.getChildAt(1).findViewById(R.id.categoryName)).getText().toString());
        categoryList.getChildAt(1).performClick();
        runFor(100);
        // The tapped category is handed on through preferences under wcategory, the same key the
        // second test sets before building the weapon list.
        assertEquals("Sniper Rifle", prefs().getString("wcategory", null));

        WeaponActivity weapons = next(WeaponActivity.class);
        RecyclerView weaponList = weapons.findViewById(R.id.weaponsRecyclerView);
        // Only one weapon, Falcon Sniper, belongs to Sniper Rifle in the loaded data.
        assertEquals(1, weaponList.getAdapter().getItemCount());
        waitFor(() -> weapons.selectedAdType == 4);
        runFor(100);
        weaponList.getChildAt(0).performClick();
        runFor(100);

        WeaponDetailActivity detail = next(WeaponDetailActivity.class);
        DetailChainsTest.checkDetail(detail, R.id.name_view, R.id.description_view, R.id.header_image,
                "Falcon Sniper", "A sniper rifle skin with feathers.");
        waitFor(() -> detail.adType == 5);
        detail.findViewById(R.id.next_button).performClick();
        runFor(100);

        WeaponSkinActivity form = next(WeaponSkinActivity.class);
        checkForm(form, R.id.id, R.id.playerName, R.id.submit, R.id.shareconfirmButton, R.id.sharecancelButton);
    }

    @Test
    public void aWeaponsScreenThatWasLeftDoesNotReactToALaterUnityAd() throws Exception {
        configure();
        loadData();
        // Setting wcategory directly lets the weapon list be built without going through the
        // category screen.
        prefs().edit().putString("wcategory", "Sniper Rifle").commit();
        ActivityController<WeaponActivity> left = Robolectric.buildActivity(WeaponActivity.class).setup();
        waitFor(() -> left.get().selectedAdType == 4);
        // The controller's destroy() does not call finish(), so the left screen's isFinishing
        // stays false unless app code finishes it after the later click.
        left.pause().stop().destroy();

        WeaponActivity weapons = Robolectric.buildActivity(WeaponActivity.class).setup().get();
        waitFor(() -> weapons.selectedAdType == 4);
        runFor(100);
        ((RecyclerView) weapons.findViewById(R.id.weaponsRecyclerView)).getChildAt(0).performClick();
        runFor(100);
        assertTrue(weapons.isFinishing());
        assertFalse(left.get().isFinishing());
    }

    @Test
    public void theFilterScreenListsTheWeaponsOfItsCategory() throws Exception {
        configure();
        loadData();
        Intent intent = new Intent().putExtra("wcategory", "Assault Rifle");
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        RecyclerView list = filter.findViewById(R.id.recycler_view);
        // The wait tolerates a missing adapter, since the list may have none yet when setup
        // returns.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        runFor(100);
        // Rows are numbered from 1 after a bullet, so the row at index 1 reads "•2 Dragon Rifle".
        assertEquals("•2 Dragon Rifle", ((TextView) list.getChildAt(1).findViewById(R.id.text2)).getText().toString());
        list.getChildAt(1).performClick();
        WeaponDetailActivity detail = next(WeaponDetailActivity.class);
        assertEquals("Dragon Rifle", text(detail, R.id.name_view));
        assertNotNull(detail.getIntent().getStringExtra("img"));
        // Only the NEW_TASK bit is tested, so other flags on the intent do not matter.
        assertTrue((detail.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
