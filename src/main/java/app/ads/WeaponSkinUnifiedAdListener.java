/*
 * Shows an AdMob unified native ad in WeaponSkinActivity's fl_adplaceholder frame. On every load
 * the activity's previous unifiedNativeAd is destroyed and replaced. ad_unified is inflated and
 * its asset views are registered on the UnifiedNativeAdView through AdHelper, then each asset is
 * bound or hidden depending on whether the ad has it. setNativeAd links the ad to the view before
 * the view replaces the frame's contents.
 */
package app.ads;

import android.view.LayoutInflater;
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
import com.landerex.freeuc.WeaponSkinActivity;
import com.landerex.freeuc.R;

/**
 * Owns replacement of the activity's unifiedNativeAd field; after each load it holds the ad now on
 * screen.
 */
public class WeaponSkinUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final WeaponSkinActivity activity;

    public WeaponSkinUnifiedAdListener(WeaponSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroy the previously loaded ad before replacing it
        if (activity.unifiedNativeAd != null) {
            // Released first because the old ad is unreachable once the field is reassigned.
            activity.unifiedNativeAd.destroy();
        }
        activity.unifiedNativeAd = unifiedNativeAd;

        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        LayoutInflater inflater = activity.getLayoutInflater();

        // With no parent at inflate time the root's layout_ attributes are ignored; the frame
        // provides params on addView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.ad_unified, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        AdHelper.setupMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        // The nested call runs bindHeadline first. The body view is hidden only when bodyOf
        // returns null.
        if(AdHelper.bodyOf(unifiedNativeAd,
                AdHelper.bindHeadline(unifiedNativeAd, (TextView) AdHelper.setupSecondaryAssetViews(adView, R.id.ad_app_icon,
                        R.id.ad_stars, R.id.ad_advertiser), adView)) == null) {
            // Keeps the body's space when hidden, so other views do not move.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdHelper.showBodyView(adView, 0)).setText(unifiedNativeAd.getBody());
        }
        // If absent, the call-to-action stays hidden with its space kept; if present, AdHelper's
        // returned view is cast to Button and given the text.
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdHelper.showCallToActionView(adView, 0)).setText(unifiedNativeAd.getCallToAction());
        }
        // GONE rather than INVISIBLE, so a missing icon frees the icon's space. The other optional
        // assets keep theirs.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Star rating and advertiser are bound through AdHelper when the ad has them, and
        // otherwise set INVISIBLE.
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
        // Register the populated view with this native ad.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing the frame means a reload replaces the ad view instead of adding a second one.
        frameLayout.removeAllViews();
        //Add the Ad
        frameLayout.addView(adView);
    }
}
