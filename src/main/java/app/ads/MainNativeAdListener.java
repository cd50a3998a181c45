/*
 * Shows a Google unified native ad in the main screen's adFrame container. The flow matches the
 * other unified-ad listeners: destroy the activity's previous nativeUnifiedAd, keep the new one,
 * and inflate ad_unified_no_style. It then registers the asset views through AdHelper, fills or
 * hides each asset depending on whether it is present, and attaches the ad. As a last step it
 * replaces the frame's contents and reveals the activity's hiddenLayout1, so that section stays as
 * the activity left it until an ad has loaded.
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
import com.landerex.freeuc.MainActivity;
import com.landerex.freeuc.R;

public class MainNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivity activity;
    public MainNativeAdListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad must be destroyed here, since the field is its only reference in this
        // code and is about to be overwritten.
        if (activity.nativeUnifiedAd != null) {
            activity.nativeUnifiedAd.destroy();
        }
        activity.nativeUnifiedAd = unifiedNativeAd;
        FrameLayout frameLayout =
                (FrameLayout)activity.findViewById(R.id.adFrame);
        // The view is inflated without a parent and is added to the frame only once it has been
        // fully bound.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_no_style, null);

        MediaView mediaView = (MediaView)adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        AdHelper.setupMainAssetViews(adView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        TextView headlineView = (TextView) AdHelper.setupSecondaryAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser);
        // bindHeadline's return value is the second argument to bodyOf. When bodyOf gives null,
        // the body view turns INVISIBLE and keeps its place in the layout.
        if(AdHelper.bodyOf(unifiedNativeAd, AdHelper.bindHeadline(unifiedNativeAd, headlineView, adView)) == null){
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdHelper.showBodyView(adView, 0)).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdHelper.showCallToActionView(adView, 0)).setText(unifiedNativeAd.getCallToAction());
        }
        // A missing icon is set to GONE, so the row shrinks. The other missing assets are set to
        // INVISIBLE, so the layout does not shift.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The rating and advertiser views are filled by AdHelper, which is given index 0 the same
        // way as the body and call-to-action helpers.
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AdHelper.bindStarRating(unifiedNativeAd, (RatingBar)adView.getStarRatingView(), adView, 0);
        }
        if(unifiedNativeAd.getAdvertiser() == null){
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdHelper.bindAdvertiser(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }

        // setNativeAd is called last among the ad-view calls, after all assets are populated.
        adView.setNativeAd(unifiedNativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        // This runs only on a successful load, after the ad view is in place.
        activity.hiddenLayout1.setVisibility(View.VISIBLE);
    }
}
