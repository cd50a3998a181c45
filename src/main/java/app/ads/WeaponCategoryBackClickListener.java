/*
 * Delegates the click to WeaponCategoryActivity.onBackPressed, so the back image goes through the
 * same path as the hardware Back key.
 */
package app.ads;

import android.view.View;

import com.landerex.freeuc.WeaponCategoryActivity;

/**
 * The back image of the weapon categories goes back, as the Back key does.
 */
public class WeaponCategoryBackClickListener implements View.OnClickListener {
    public final WeaponCategoryActivity activity;

    public WeaponCategoryBackClickListener(WeaponCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
