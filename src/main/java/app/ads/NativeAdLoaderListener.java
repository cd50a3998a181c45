/*
 * Extends AdMob's AdListener for MainActivity's native ad and overrides only the failure event.
 * The held activity is not touched there, so a failed load leaves the menu as it is.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.MainActivity;

/**
 * Load events of the AdMob native ad on the main menu. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class NativeAdLoaderListener extends AdListener {
    public final MainActivity activity;

    public NativeAdLoaderListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("MainActivity", "native ad failed: " + loadAdError);
    }
}
