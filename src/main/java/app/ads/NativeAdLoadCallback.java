/*
 * Extends AdMob's AdListener for SkinActivity's native ad and overrides only onAdFailedToLoad. The
 * held activity is never read on failure, so a failed load changes nothing on screen.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.SkinActivity;

/**
 * Load events of the AdMob native ad on the skins grid. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class NativeAdLoadCallback extends AdListener {
    public final SkinActivity activity;

    public NativeAdLoadCallback(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The SkinActivity tag files these errors with that screen's other log output.
        Log.e("SkinActivity", "native ad failed: " + loadAdError);
    }
}
