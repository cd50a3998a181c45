/*
 * Shows a Google unified native ad in the splash screen's adFrameSplash container, using the
 * ad_unified layout. As in the other unified-ad listeners, it destroys the activity's previous
 * unifiedNativeAd, keeps the new one, and replaces the frame's contents. Here, though, the icon,
 * price, rating, store and advertiser views are registered directly. Only the headline, call to
 * action and icon are given content; the price, store, rating and advertiser views keep whatever
 * the layout defines.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AdHelper;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.landerex.freeuc.R;
import com.landerex.freeuc.SplashActivity;

public class SplashNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SplashActivity activity;
    public SplashNativeAdListener(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroy before overwriting, since this field is the reference used to release the
        // earlier ad.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        activity.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout =
                (FrameLayout)activity.findViewById(R.id.adFrameSplash);
        // This uses ad_unified rather than the ad_unified_no_style layout that the other unified
        // listeners use.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        MediaView mediaView = (MediaView)adView.findViewById(R.id.ad_media);
        AdHelper.setupMainAssetViews(adView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        // These calls tell the ad view which child shows each asset; an id missing from the layout
        // registers null.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            ((TextView)adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());


        // The headline above is set without a null check. The call to action is hidden with
        // INVISIBLE when absent.
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdHelper.showCallToActionView(adView, 0)).setText(unifiedNativeAd.getCallToAction());
        }
        // A missing icon is set to GONE, so it takes no space.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }



        // The ad is attached after binding; the frame is then cleared so only this view remains in
        // it.
        adView.setNativeAd(unifiedNativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}
