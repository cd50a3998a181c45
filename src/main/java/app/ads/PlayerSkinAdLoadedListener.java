/*
 * Fills the player-skin screen's ad placeholder with a unified native ad each time one loads. It
 * destroys the ad the activity held before and stores the new one in the activity's
 * unifiedNativeAd field, where the next load finds it. It then inflates the ad layout and
 * registers its asset views. Each asset is bound, or its view is hidden when the ad lacks that
 * asset. Finally the ad is attached and the placeholder's contents are replaced with the new view.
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
import com.landerex.freeuc.PlayerSkinActivity;
import com.landerex.freeuc.R;

import app.util.AdHelper;

public class PlayerSkinAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final PlayerSkinActivity activity;

    public PlayerSkinAdLoadedListener(PlayerSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The activity keeps only the latest ad, so the one being replaced is destroyed here to
        // release it before its reference is overwritten.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        activity.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent; it is attached to the placeholder only at the end, after every
        // asset has been bound.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        AdHelper.setupMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);

        // icon, star rating and advertiser views are registered here; the headline view is returned
        if (AdHelper.bodyOf(unifiedNativeAd, AdHelper.bindHeadline(unifiedNativeAd,
                (TextView) AdHelper.setupSecondaryAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser),
                adView)) == null) {
            // INVISIBLE keeps the body's space in the layout, so a missing body text does not
            // shift the views around it.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdHelper.showBodyView(adView,0)).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdHelper.showCallToActionView(adView, 0)).setText(unifiedNativeAd.getCallToAction());
        }
        //icon view
        if (unifiedNativeAd.getIcon() == null) {
            // The icon uses GONE instead of INVISIBLE, so a missing icon gives up its space in the
            // layout.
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

        // The ad is attached only after every asset view has been registered and filled, so the
        // view can map impressions and clicks onto those views.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing first means repeated loads leave a single ad view in the placeholder instead of
        // stacking them.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
