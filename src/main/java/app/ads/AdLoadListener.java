/*
 * Receives AdMob callbacks for the native ad shown in AdDialog and overrides only the failure
 * event, so a successful load and every other event keep the superclass behavior.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load events of the exit dialog's AdMob native ad; a failure is logged and the slot stays empty.
 */
public class AdLoadListener extends AdListener {
    public final AdDialog activity;

    public AdLoadListener(AdDialog activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("AdDialog", "native ad failed: " + loadAdError);
    }
}
