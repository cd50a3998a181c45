/*
 * Fills the weapon detail screen's ad frame with a Google Mobile Ads native ad each time one
 * loads. The activity keeps a single ad reference: the old ad is destroyed before the new one
 * replaces it. A small unified ad layout is inflated, and the helper registers its asset views.
 * Each optional asset is filled when present and hidden when null, the icon collapsing with GONE
 * and the others keeping their space. Binding the ad and swapping the view into the frame come
 * last, once every asset is in place.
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
import com.landerex.freeuc.WeaponDetailActivity;

public class WeaponDetailAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final WeaponDetailActivity activity;

    public WeaponDetailAdListener(WeaponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroying the previous ad before the field is reassigned releases it. Otherwise no
        // reference to it would remain for cleanup.
        if (this.activity.unifiedNativeAd != null) {
            this.activity.unifiedNativeAd.destroy();
        }
        WeaponDetailActivity detailActivity = this.activity;
        detailActivity.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) detailActivity.findViewById(R.id.adFrame);
        // No parent is given; the view is attached to the frame only after it is fully bound.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) detailActivity.getLayoutInflater().inflate(R.layout.recycler_admob_unified_small, null);
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.adMediaView));
        AdHelper.setupMainAssetViews(unifiedNativeAdView, (MediaView) unifiedNativeAdView.findViewById(R.id.adMediaView), R.id.adHeadlineView, R.id.adActionView, R.id.adIconView);
        // The helpers wire the secondary assets and the headline, and their chained result goes to
        // bodyOf. If bodyOf returns null the body view is hidden; otherwise it shows the ad's body
        // text.
        if (AdHelper.bodyOf(unifiedNativeAd,
                AdHelper.bindHeadline(unifiedNativeAd, (TextView) AdHelper.setupSecondaryAssetViews(unifiedNativeAdView, R.id.adBodyView, R.id.adCreativeView, R.id.adBodyView2), unifiedNativeAdView)) == null) {
            // Missing assets use INVISIBLE, which keeps their space, so the layout does not
            // shift.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdHelper.showBodyView(unifiedNativeAdView, View.VISIBLE)).setText(unifiedNativeAd.getBody());
        }
        // The call to action, rating and advertiser each check for null the same way: hide the
        // view when absent, fill it and show it when present.
        if (unifiedNativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdHelper.showCallToActionView(unifiedNativeAdView, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
        }
        if (unifiedNativeAd.getIcon() == null) {
            // The icon uses GONE instead, so a missing icon takes no space.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            // The icon is made visible explicitly, so it shows even if the view was left GONE
            // before.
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
        // The ad is bound after all asset views are set and filled, so the SDK tracks the final
        // views.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
        // The frame is emptied first, so each new ad replaces the old view instead of adding a
        // second one.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
