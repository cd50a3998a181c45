/*
 * Fills an AdDialog's dialog_ad_frame with an AdMob unified native ad and reports whether that ad
 * carries video. On load it destroys the dialog's previous unifiedAd, stores the new one and
 * inflates ad_unified_dialog. Every asset view is registered on the UnifiedNativeAdView before
 * anything is bound. Headline, body and call-to-action go through AdHelper, then icon, price,
 * store, star rating and advertiser are handled, each hidden when the ad lacks it. After
 * setNativeAd a status line is written to host.statusText; for video ads a
 * VideoLifecycleCallbackImpl tied to the same dialog is attached. The frame is emptied before the
 * new view goes in.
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

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Locale;
import com.landerex.freeuc.R;

public class VideoUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * The dialog supplies findViewById, getLayoutInflater and statusText, and its unifiedAd field
     * is replaced on each load.
     */
    public final AdDialog host;

    public VideoUnifiedAdListener(AdDialog host) {
        this.host = host;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroy the previously loaded ad before replacing it
        if (host.unifiedAd != null) {
            // Destroyed here because the only reference, host.unifiedAd, is overwritten on the
            // next line.
            host.unifiedAd.destroy();
        }
        host.unifiedAd = unifiedNativeAd;
        FrameLayout frameLayout = host.findViewById(R.id.dialog_ad_frame);
        LayoutInflater inflater = host.getLayoutInflater();

        // Uses the dialog-specific layout, inflated with no parent, so its root params come from
        // the frame when added.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.ad_unified_dialog, null);
        AdHelper.setupMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        // These secondary views, price and store included, are registered one by one; they must be
        // set before the binding below, which reads them back through the adView getters.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // The headline view is read back from adView here rather than looked up by id. The body
        // view is hidden only when bodyOf returns null.
        if(AdHelper.bodyOf(unifiedNativeAd,
                AdHelper.bindHeadline(unifiedNativeAd, (TextView) adView.getHeadlineView(), adView)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdHelper.showBodyView(adView, 0)).setText(unifiedNativeAd.getBody());
        }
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
        // Price and store are bound inline rather than through AdHelper: made VISIBLE and given
        // text when present, INVISIBLE with space kept when null.
        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }
        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }
        // Star rating and advertiser use AdHelper when present and are hidden otherwise, as in the
        // activity listeners.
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

        // Updates the UI to say whether or not this ad has a video asset.
        VideoController vc = unifiedNativeAd.getVideoController();
        // getAspectRatio is width over height, printed with two decimals: a 16:9 video gives
        // 1.7777… and reads "1.78:1". Locale.getDefault means some devices show "1,78:1".
        if (vc.hasVideoContent()) {
            host.statusText.setText(String.format(Locale.getDefault(), "Video status: Ad contains a %.2f:1 video asset.", vc.getAspectRatio()));
            // Lifecycle callbacks are attached only for ads with video, and only after the ad is
            // set on the view.
            vc.setVideoLifecycleCallbacks(new VideoLifecycleCallbackImpl(host));
        } else {
            host.statusText.setText("Video status: Ad does not contain a video asset.");
        }
        // Old children are cleared so the dialog frame shows one ad view after repeated loads.
        frameLayout.removeAllViews();
        //Add the Ad
        frameLayout.addView(adView);
    }
}
