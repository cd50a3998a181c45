/*
 * Extends AdMob's AdListener for VehicalSkinActivity's native ad and overrides only
 * onAdFailedToLoad. The held activity is not read in that path, so a failure leaves the vehicle
 * form exactly as it was.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.VehicalSkinActivity;

/**
 * Load events of the AdMob native ad on the vehicle form. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class VehicalSkinAdListener extends AdListener {
    public final VehicalSkinActivity activity;

    public VehicalSkinAdListener(VehicalSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("VehicalSkinActivity", "native ad failed: " + loadAdError);
    }
}
