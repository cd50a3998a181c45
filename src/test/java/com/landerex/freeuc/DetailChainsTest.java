/*
 * Each test saves the remote config, loads the data document through the menu, then taps one menu
 * button and follows the chain of grid, detail and request form, opening every screen from the
 * intent the previous one started. Between steps it waits for the screen's ad field to reach the
 * type the configuration leads it to load, so each tap goes through that interstitial. runFor
 * after a tap lets the next start be queued before next reads it.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import static com.landerex.freeuc.WeaponsTest.text;
import static org.junit.Assert.assertEquals;

/**
 * Vehicles, player skins and UC: a grid from the data document, a tapped item's detail, and its
 * request form, each step through the interstitial that the configuration loads there.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailChainsTest extends AppTest {

    /** Taps the grid's first item once the screen's interstitial has loaded. */
    public static void tapFirst(Activity grid, int listId, int items, BooleanSupplier adLoaded) throws Exception {
        RecyclerView list = grid.findViewById(listId);
        // The count is checked before waiting, so a grid built from the wrong list fails at once
        // rather than timing out.
        assertEquals(items, list.getAdapter().getItemCount());
        waitFor(adLoaded);
        runFor(100);
        // Clicks the first laid-out row, then gives the interstitial and the next start 100 ms of
        // looper time.
        list.getChildAt(0).performClick();
        runFor(100);
    }

    /** The detail shows the tapped item, with its image. */
    public static void checkDetail(Activity detail, int nameId, int descriptionId, int imageId, String name, String description) throws Exception {
        assertEquals(name, text(detail, nameId));
        assertEquals(description, text(detail, descriptionId));
        ImageView image = detail.findViewById(imageId);
        // The image loads asynchronously, so the code waits for a drawable rather than checking at
        // once.
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void vehicles() throws Exception {
        configure();
        loadData().findViewById(R.id.vehical_button).performClick();
        runFor(100);
        VehicalActivity grid = next(VehicalActivity.class);
        // Each grid exposes its ready interstitial under its own field name: loadedType here and
        // for UC, readyAdType for skins.
        tapFirst(grid, R.id.recyclerViewVehical, 2, () -> grid.loadedType == 1);
        VehicalSkinDetailActivity detail = next(VehicalSkinDetailActivity.class);
        checkDetail(detail, R.id.name, R.id.description, R.id.cover, "Golden Buggy", "A buggy skin in gold.");
        waitFor(() -> detail.loadedAdType == 0);
        detail.findViewById(R.id.applybutton).performClick();
        runFor(100);
        VehicalSkinActivity form = next(VehicalSkinActivity.class);
        checkForm(form, R.id.idField, R.id.playerNameField, R.id.button_submit, R.id.btnDialogFirst, R.id.btnDialogSecond);
    }

    @Test
    public void playerSkins() throws Exception {
        configure();
        loadData().findViewById(R.id.skin_button).performClick();
        runFor(100);
        SkinActivity grid = next(SkinActivity.class);
        tapFirst(grid, R.id.recyclerView, 2, () -> grid.readyAdType == 2);
        PlayerSkinDetailActivity detail = next(PlayerSkinDetailActivity.class);
        checkDetail(detail, R.id.name, R.id.description, R.id.image, "Desert Scout", "A sand-coloured outfit for open maps.");
        waitFor(() -> detail.loadedAdType == 6);
        detail.findViewById(R.id.play_button).performClick();
        runFor(100);
        PlayerSkinActivity form = next(PlayerSkinActivity.class);
        checkForm(form, R.id.player_id, R.id.player_name, R.id.apply, R.id.dialog_confirm, R.id.dialog_cancel);
    }

    @Test
    public void uc() throws Exception {
        configure();
        loadData().findViewById(R.id.uc_button).performClick();
        runFor(100);
        UCActivity grid = next(UCActivity.class);
        tapFirst(grid, R.id.item_list, 3, () -> grid.loadedType == 6);
        UCDetailActivity detail = next(UCDetailActivity.class);
        checkDetail(detail, R.id.txt_name, R.id.txt_description, R.id.image_view, "60 UC", "A small pack of UC.");
        // The adFrame of the UC detail already holds one view before its interstitial is awaited.
        assertEquals(1, ((FrameLayout) detail.findViewById(R.id.adFrame)).getChildCount());
        waitFor(() -> detail.loadedAdType == 4);
        detail.findViewById(R.id.btn_action).performClick();
        runFor(100);
        UCCollectActivity form = next(UCCollectActivity.class);
        checkForm(form, R.id.edittext_id, R.id.edittext_name, R.id.button_collect, R.id.button_dialog_positive, R.id.button_dialog_negative);
    }
}
