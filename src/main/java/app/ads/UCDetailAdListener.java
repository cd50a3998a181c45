package app.ads;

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
        // Destroys the ad being replaced, since after the assignment below nothing references it.
        if (this.activity.unifiedNativeAd != null) {
            this.activity.unifiedNativeAd.destroy();
        }
        UCDetailActivity detailActivity = this.activity;
        detailActivity.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) detailActivity.findViewById(R.id.adFrame);
        // The parent is null here; the view joins adFrame only after all its assets are bound.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) detailActivity.getLayoutInflater().inflate(R.layout.recycler_admob_unified_small, null);
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.adMediaView));
        UnifiedNativeAdView unifiedNativeAdView2 = unifiedNativeAdView;
        AdHelper.setupMainAssetViews(unifiedNativeAdView2, (MediaView) unifiedNativeAdView2.findViewById(R.id.adMediaView), R.id.adHeadlineView, R.id.adActionView, R.id.adIconView);
        if (AdHelper.bodyOf(unifiedNativeAd,
                AdHelper.bindHeadline(unifiedNativeAd, (TextView) AdHelper.setupSecondaryAssetViews(unifiedNativeAdView2, R.id.adBodyView, R.id.adCreativeView, R.id.adBodyView2), unifiedNativeAdView2)) == null) {
            // 4 is INVISIBLE: an absent asset keeps its space, so the card layout stays fixed.
            unifiedNativeAdView.getBodyView().setVisibility(4);
        } else {
            ((TextView) AdHelper.showBodyView(unifiedNativeAdView2, 0)).setText(unifiedNativeAd.getBody());
        }
        if (unifiedNativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(4);
        } else {
            ((Button) AdHelper.showCallToActionView(unifiedNativeAdView2, 0)).setText(unifiedNativeAd.getCallToAction());
        }
        if (unifiedNativeAd.getIcon() == null) {
            // 8 is GONE, so a missing icon collapses instead of leaving a blank slot.
            unifiedNativeAdView.getIconView().setVisibility(8);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(0);
        }
        if (unifiedNativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(4);
        } else {
            AdHelper.bindStarRating(unifiedNativeAd, (RatingBar) unifiedNativeAdView.getStarRatingView(), unifiedNativeAdView2, 0);
        }
        if (unifiedNativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(4);
        } else {
            AdHelper.bindAdvertiser(unifiedNativeAd, (TextView) unifiedNativeAdView.getAdvertiserView(), unifiedNativeAdView2, 0);
        }
        // Called last, after all asset views and their visibilities are in place.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
        // Removing existing children keeps a single ad view in the frame across reloads.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
