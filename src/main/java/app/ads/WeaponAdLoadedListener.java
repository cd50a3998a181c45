/*
 * Fills the weapon screen's ad placeholder with a unified native ad each time one loads. The
 * previous ad in the activity's unifiedNativeAd field is destroyed and the new one stored there
 * for the next load. The ad layout is inflated and its asset views are registered through
 * AdHelper. Each asset is bound, or its view is hidden when the ad lacks it. The ad is then
 * attached and the placeholder's contents are replaced with the new view.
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
import com.landerex.freeuc.WeaponActivity;

import app.util.AdHelper;

public class WeaponAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final WeaponActivity activity;

    public WeaponAdLoadedListener(WeaponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The activity references only the latest ad, so the replaced one is destroyed before the
        // field is overwritten.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        activity.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent; it joins the placeholder only at the end, after binding is
        // done.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        adView.setMediaView((com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        AdHelper.setupMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);

        // icon, star rating and advertiser views are registered here; the headline view is returned
        if (AdHelper.bodyOf(unifiedNativeAd, AdHelper.bindHeadline(unifiedNativeAd,
                (TextView) AdHelper.setupSecondaryAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser),
                adView)) == null) {
            // INVISIBLE keeps the body's space reserved, so the layout does not shift when the ad
            // has no body.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdHelper.showBodyView(adView,0)).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdHelper.showCallToActionView(adView, 0)).setText(unifiedNativeAd.getCallToAction());
        }
        if (unifiedNativeAd.getIcon() == null) {
            // The icon uses GONE so a missing icon collapses its space instead of leaving a gap.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AdHelper.bindStarRating(unifiedNativeAd,(RatingBar)adView.getStarRatingView(),adView,0);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
           AdHelper.bindAdvertiser(unifiedNativeAd,(TextView) adView.getAdvertiserView(),adView,0);
        }

        // Attaching after every asset view is registered and filled lets the view track
        // impressions and clicks on those views.
        adView.setNativeAd(unifiedNativeAd);

        // Clearing before adding leaves one ad view in the placeholder across repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
