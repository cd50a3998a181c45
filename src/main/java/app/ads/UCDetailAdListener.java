/*
 * Shows a Google Mobile Ads native ad in the detail screen's ad frame whenever one loads. The
 * previous ad is destroyed and replaced in the activity's field, so only the newest ad is held. A
 * small unified layout is inflated and its asset views are wired through the helper. Each optional
 * asset (body, call to action, icon, rating, advertiser) is then shown with its value or hidden
 * when the ad lacks it. Only after that is the ad bound to the view and the view swapped into the
 * frame.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.util.AdHelper;


import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.landerex.freeuc.R;
import com.landerex.freeuc.UCDetailActivity;

public class UCDetailAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final UCDetailActivity activity;

    public UCDetailAdListener(UCDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroying the old ad before the field is overwritten releases it. Otherwise the
        // reference would be lost while the ad still held resources.
        if (this.activity.unifiedNativeAd != null) {
            this.activity.unifiedNativeAd.destroy();
        }
        UCDetailActivity detailActivity = this.activity;
        detailActivity.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) detailActivity.findViewById(R.id.adFrame);
        // Inflated with no parent because it is attached to the frame explicitly at the end.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) detailActivity.getLayoutInflater().inflate(R.layout.recycler_admob_unified_small, null);
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.adMediaView));
        AdHelper.setupMainAssetViews(unifiedNativeAdView, (MediaView) unifiedNativeAdView.findViewById(R.id.adMediaView), R.id.adHeadlineView, R.id.adActionView, R.id.adIconView);
        // The chained helpers set up the secondary asset views and bind the headline, and their
        // result feeds bodyOf. A null from bodyOf hides the body view, and any other value shows
        // the ad's body text.
        if (AdHelper.bodyOf(unifiedNativeAd,
                AdHelper.bindHeadline(unifiedNativeAd, (TextView) AdHelper.setupSecondaryAssetViews(unifiedNativeAdView, R.id.adBodyView, R.id.adCreativeView, R.id.adBodyView2), unifiedNativeAdView)) == null) {
            // INVISIBLE: an absent asset keeps its space, so the card layout stays fixed.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdHelper.showBodyView(unifiedNativeAdView, View.VISIBLE)).setText(unifiedNativeAd.getBody());
        }
        // Each remaining asset follows the same pattern: a null value hides its view, and a
        // present value is written into the view and made visible.
        if (unifiedNativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdHelper.showCallToActionView(unifiedNativeAdView, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
        }
        if (unifiedNativeAd.getIcon() == null) {
            // GONE, so a missing icon collapses instead of leaving a blank slot.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            // Set explicitly to VISIBLE because a reused layout could carry GONE from an earlier
            // ad without an icon.
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AdHelper.bindStarRating(unifiedNativeAd, (RatingBar) unifiedNativeAdView.getStarRatingView(), unifiedNativeAdView, View.VISIBLE);
        }
        if (unifiedNativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdHelper.bindAdvertiser(unifiedNativeAd, (TextView) unifiedNativeAdView.getAdvertiserView(), unifiedNativeAdView, View.VISIBLE);
        }
        // The ad is bound only after every asset view is registered and filled, so the SDK sees
        // the final view set.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
        // Clearing the frame first means repeated loads replace the old ad view instead of
        // stacking another one.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
