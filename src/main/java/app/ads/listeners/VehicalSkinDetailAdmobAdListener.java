/*
 * Extends AdMob's AdListener for VehicalSkinDetailActivity's native ad and overrides only
 * onAdFailedToLoad. The activity reference is not read there, so a failed load leaves the vehicle
 * detail screen unchanged and shows no error to the user.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.VehicalSkinDetailActivity;

/**
 * Load events of the AdMob native ad on the vehicle detail. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class VehicalSkinDetailAdmobAdListener extends AdListener {
    public final VehicalSkinDetailActivity activity;

    public VehicalSkinDetailAdmobAdListener(VehicalSkinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("VehicalSkinDetailActivity", "native ad failed: " + loadAdError);
    }
}
