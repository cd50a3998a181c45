/*
 * Keeps the PlayerSkinActivity it was made for, and overrides only the failure callback. That
 * callback runs the base AdListener handling first, then writes the LoadAdError to the error log.
 */
package app.ui.common;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.PlayerSkinActivity;

/**
 * Load events of the AdMob native ad on the skin form. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class PlayerSkinAdListener extends AdListener {
    public final PlayerSkinActivity activity;

    public PlayerSkinAdListener(PlayerSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("PlayerSkinActivity", "native ad failed: " + loadAdError);
    }
}
