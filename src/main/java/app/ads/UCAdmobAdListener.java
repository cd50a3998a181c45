/*
 * Extends AdMob's AdListener for UCActivity's native ad and overrides only the failure event. The
 * activity reference is not read there, so a failed load changes nothing on the UC list.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.UCActivity;

/**
 * Load events of the AdMob native ad on the UC list. Only the mediation banner moves on
 * to the next banner network; a failure here is logged and the slot stays empty.
 */
public class UCAdmobAdListener extends AdListener {
    public final UCActivity activity;

    public UCAdmobAdListener(UCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("UCActivity", "native ad failed: " + loadAdError);
    }
}
