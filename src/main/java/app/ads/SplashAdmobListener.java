/*
 * Extends AdMob's AdListener for SplashActivity's native ad and overrides only onAdFailedToLoad.
 * The activity reference is not read there, so a failed load neither blocks nor changes the splash
 * flow.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.SplashActivity;

/**
 * Load events of the AdMob native ad on the splash screen. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class SplashAdmobListener extends AdListener {
    public final SplashActivity activity;

    public SplashAdmobListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("SplashActivity", "native ad failed: " + loadAdError);
    }
}
