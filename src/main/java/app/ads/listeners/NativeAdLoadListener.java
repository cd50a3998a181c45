/*
 * Extends AdMob's AdListener for UCCollectActivity's native ad and overrides only the failure
 * event. The activity reference is not read there, so a failed load leaves the collect form as it
 * is.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.UCCollectActivity;

/**
 * Load events of the AdMob native ad on the UC collect form. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class NativeAdLoadListener extends AdListener {
    public final UCCollectActivity activity;

    public NativeAdLoadListener(UCCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("UCCollectActivity", "native ad failed: " + loadAdError);
    }
}
