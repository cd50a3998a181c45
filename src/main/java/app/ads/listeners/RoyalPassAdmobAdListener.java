/*
 * Extends AdMob's AdListener for RoyalPassActivity's native ad and overrides only
 * onAdFailedToLoad. The held activity is never read in that path, so a failure changes nothing on
 * the Royal Pass form.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.RoyalPassActivity;

/**
 * Load events of the AdMob native ad on the Royal Pass form. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class RoyalPassAdmobAdListener extends AdListener {
    public final RoyalPassActivity activity;

    public RoyalPassAdmobAdListener(RoyalPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("RoyalPassActivity", "native ad failed: " + loadAdError);
    }
}
