/*
 * Extends AdMob's AdListener for WeaponSkinActivity's native ad and overrides only
 * onAdFailedToLoad. The held activity is not read in that path, so a failed load changes nothing
 * on the weapon form.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.WeaponSkinActivity;

/**
 * Load events of the AdMob native ad on the weapon form. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class WeaponSkinNativeAdLoadListener extends AdListener {
    public final WeaponSkinActivity activity;

    public WeaponSkinNativeAdLoadListener(WeaponSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("WeaponSkinActivity", "native ad failed: " + loadAdError);
    }
}
