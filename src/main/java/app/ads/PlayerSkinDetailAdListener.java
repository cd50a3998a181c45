/*
 * Extends AdMob's AdListener for PlayerSkinDetailActivity's native ad and overrides only
 * onAdFailedToLoad. The held activity is never read in that path, so a failure changes no state on
 * the detail screen.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.PlayerSkinDetailActivity;

/**
 * Load events of the AdMob native ad on the skin detail. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class PlayerSkinDetailAdListener extends AdListener {
    public final PlayerSkinDetailActivity activity;

    public PlayerSkinDetailAdListener(PlayerSkinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("PlayerSkinDetailActivity", "native ad failed: " + loadAdError);
    }
}
