/*
 * Extends AdMob's AdListener for WeaponActivity's native ad and overrides only onAdFailedToLoad.
 * The held activity is not read in that path, so a failure leaves the weapons list unchanged.
 */
package app.ads.common;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.WeaponActivity;

/**
 * Load events of the AdMob native ad on the weapons list. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class WeaponAdmobAdListener extends AdListener {
    public final WeaponActivity activity;

    public WeaponAdmobAdListener(WeaponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("WeaponActivity", "native ad failed: " + loadAdError);
    }
}
