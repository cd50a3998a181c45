/*
 * Extends AdMob's AdListener for WeaponCategoryActivity's native ad and overrides only the failure
 * event. The activity reference is never read there, so a failed load leaves the categories screen
 * exactly as it was.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.WeaponCategoryActivity;

/**
 * Load events of the AdMob native ad on the weapon categories. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class WeaponCategoryAdListener extends AdListener {
    public final WeaponCategoryActivity activity;

    public WeaponCategoryAdListener(WeaponCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("WeaponCategoryActivity", "native ad failed: " + loadAdError);
    }
}
