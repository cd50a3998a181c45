/*
 * Extends AdMob's AdListener for VehicalActivity's native ad and overrides only onAdFailedToLoad.
 * The held activity is not read on that path, so a failure leaves the vehicles grid unchanged.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.VehicalActivity;

/**
 * Load events of the AdMob native ad on the vehicles grid. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class VehicalAdmobAdListener extends AdListener {
    public final VehicalActivity activity;

    public VehicalAdmobAdListener(VehicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("VehicalActivity", "native ad failed: " + loadAdError);
    }
}
