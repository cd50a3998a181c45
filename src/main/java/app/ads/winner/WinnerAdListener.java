/*
 * Extends AdMob's AdListener for WinnerActivity's native ad and overrides only the failure event.
 * The activity reference is not read there, so a failed load changes nothing on the winners list.
 */
package app.ads.winner;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.WinnerActivity;

/**
 * Load events of the AdMob native ad on the winners list. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class WinnerAdListener extends AdListener {
    public final WinnerActivity activity;

    public WinnerAdListener(WinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("WinnerActivity", "native ad failed: " + loadAdError);
    }
}
