/*
 * Fills the winner screen's adFrame container with a Google unified native ad each time one loads.
 * The activity's previous ad, held in admobNativeAd, is destroyed before the new one takes its
 * place. A fresh ad_unified_no_style view gets its asset views registered through AdHelper. Each
 * optional asset is then filled, or hidden when the ad left it out. The ad is attached once
 * binding is complete, and the view replaces anything already in the frame.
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
import com.landerex.freeuc.WinnerActivity;

public class WinnerNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final WinnerActivity activity;

    public WinnerNativeAdListener(WinnerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroy first; overwriting admobNativeAd would otherwise leave the old ad with no
        // reference from which to release it.
        if (activity.admobNativeAd != null) {
            activity.admobNativeAd.destroy();
        }
        activity.admobNativeAd = unifiedNativeAd;
        FrameLayout frameLayout =
                ((FrameLayout)activity.findViewById(R.id.adFrame));
        // Inflated without a parent; the frame becomes its parent only after binding.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_no_style, null);

        MediaView mediaView = (MediaView)adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        AdHelper.setupMainAssetViews(adView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        TextView headlineView = (TextView) AdHelper.setupSecondaryAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser);
        // The headline binding result goes into bodyOf. A null return leaves the body INVISIBLE,
        // so the spacing is preserved.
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
        // An absent icon is set to GONE and frees its space, unlike the absent text assets, which
        // only turn INVISIBLE.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AdHelper.bindStarRating(unifiedNativeAd, (RatingBar)adView.getStarRatingView(), adView, 0);
        }
        // Advertiser text is bound by AdHelper when present; otherwise the view is set to
        // INVISIBLE.
        if(unifiedNativeAd.getAdvertiser() == null){
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdHelper.bindAdvertiser(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }

        // The ad is attached only after every asset decision above has been made.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing the frame before adding keeps a single ad view there across repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
