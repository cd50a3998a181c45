/*
 * Renders a Google unified native ad into the vehicle-skin screen's adFrame container. Each load
 * destroys the activity's earlier unifiedNativeAd, stores the new one, and inflates a new
 * ad_unified_no_style view. It then connects the asset views through AdHelper and fills or hides
 * the body, call to action, icon, rating and advertiser one at a time. The populated view is
 * attached to the ad and then replaces the frame's previous contents.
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
import com.landerex.freeuc.VehicalSkinActivity;

public class VehicalSkinNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final VehicalSkinActivity activity;

    public VehicalSkinNativeAdListener(VehicalSkinActivity activity){
        this.activity = activity;
    }


    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Release the earlier ad first; after the assignment below, this code has no other
        // reference to it.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        activity.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout =
                (FrameLayout)activity.findViewById(R.id.adFrame);
        // The parent is null here because the view is added to the frame only after it is fully
        // populated.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_no_style, null);

        MediaView mediaView = (MediaView)adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        AdHelper.setupMainAssetViews(adView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        TextView headlineView = (TextView) AdHelper.setupSecondaryAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser);
        // bodyOf receives the ad and the result of bindHeadline. When it returns null, the body is
        // made INVISIBLE so the layout around it does not move.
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
        // Only the icon collapses with GONE when missing; the other absent assets stay INVISIBLE
        // and keep their space.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // A present rating is handed to AdHelper together with the RatingBar and index 0, matching
        // how the body and call-to-action helpers are called.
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

        // The ad is attached after all of its asset views have been bound.
        adView.setNativeAd(unifiedNativeAd);
        // Removing the old children keeps exactly one ad view in adFrame, however many loads
        // arrive.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
