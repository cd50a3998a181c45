/*
 * Puts a unified native ad into the UC screen's ad placeholder whenever one loads. The activity's
 * nativeAd field holds the current ad: the previous value is destroyed and the new one stored. It
 * inflates the ad layout and registers main and secondary asset views through AdHelper. Each asset
 * is bound, or its view is hidden when the ad lacks it. The ad is then attached and swapped in as
 * the placeholder's only child.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;


import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.landerex.freeuc.R;
import com.landerex.freeuc.UCActivity;

import app.util.AdHelper;

public class UCAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final UCActivity activity;

    public UCAdLoadedListener(UCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        // Releases the ad being replaced, since after the next assignment the activity no longer
        // references it.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }

        activity.nativeAd = unifiedNativeAd;

        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);

        // Inflated with a null parent and added to the placeholder only at the end, once every
        // asset is bound.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        AdHelper.setupMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);

        // icon, star rating and advertiser views are registered here; the headline view is returned
        if (AdHelper.bodyOf(unifiedNativeAd, AdHelper.bindHeadline(unifiedNativeAd,
                (TextView) AdHelper.setupSecondaryAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser),
                adView)) == null) {
            // INVISIBLE keeps the body's space reserved so the surrounding views stay in place
            // when the ad has no body.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdHelper.showBodyView(adView, 0)).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdHelper.showCallToActionView(adView, 0)).setText(unifiedNativeAd.getCallToAction());
        }

        if (unifiedNativeAd.getIcon() == null) {
            // A missing icon uses GONE, so its space collapses rather than leaving a blank gap.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AdHelper.bindStarRating(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdHelper.bindAdvertiser(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }

        // The ad is attached only after all asset views are registered and filled, so the view can
        // track impressions and clicks on them.
        adView.setNativeAd(unifiedNativeAd);

        // Removing old children first keeps repeated loads from stacking several ad views in the
        // placeholder.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
