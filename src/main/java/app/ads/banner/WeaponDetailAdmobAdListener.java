/*
 * Extends AdMob's AdListener for WeaponDetailActivity's native ad and overrides only the failure
 * event. The activity reference is not read there, so a failed load changes nothing on the weapon
 * detail screen.
 */
package app.ads.banner;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.WeaponDetailActivity;

/**
 * Load events of the AdMob native ad on the weapon detail. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class WeaponDetailAdmobAdListener extends AdListener {
    public final WeaponDetailActivity activity;

    public WeaponDetailAdmobAdListener(WeaponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("WeaponDetailActivity", "native ad failed: " + loadAdError);
    }
}
