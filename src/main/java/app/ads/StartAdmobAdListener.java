/*
 * Extends AdMob's AdListener for StartActivity. Each failed load moves StartActivity's bannerIndex
 * on by one and calls loadBannerAd again, so the activity steps through its banner networks in
 * priority order.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.landerex.freeuc.StartActivity;

/**
 * Load events of the start screen's AdMob native ad. A failure moves on to the next banner
 * network, as the mediation banner does.
 */
public class StartAdmobAdListener extends AdListener {
    public final StartActivity activity;

    public StartAdmobAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // For example, with bannerPriorityCount 3 and bannerIndex 2, a failure sets the index to 3
        // and tries once more; a failure at index 3 stops the chain.
        if (activity.bannerIndex < activity.bannerPriorityCount) {
            activity.bannerIndex = activity.bannerIndex + 1;
            activity.loadBannerAd();
        }
    }
}
