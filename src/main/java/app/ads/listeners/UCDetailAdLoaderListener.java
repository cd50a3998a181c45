/*
 * Extends AdMob's AdListener for UCDetailActivity's native ad and overrides only the failure
 * event. The activity reference is not read there, so a failed load changes nothing on the UC
 * detail screen.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.UCDetailActivity;

/**
 * Load events of the AdMob native ad on the UC detail. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class UCDetailAdLoaderListener extends AdListener {
    public final UCDetailActivity activity;

    public UCDetailAdLoaderListener(UCDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("UCDetailActivity", "native ad failed: " + loadAdError);
    }
}
