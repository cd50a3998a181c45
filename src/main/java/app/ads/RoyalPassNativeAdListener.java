/*
 * Renders an Audience Network native ad into RoyalPassActivity once it finishes loading.
 * onAdLoaded acts only when the loaded ad is the one the activity currently holds in fbNativeAd.
 * It then inflates native_ad_layout into the native_ad_container and puts an AdChoicesView in the
 * ad_choices_container. Title and body are bound through AdHelper, and the view tree is registered
 * with the ad together with a clickable-view list. The inflated views are written back into the
 * activity's linearContainer and relativeContainer fields. The error, click, impression and media
 * callbacks do nothing.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AdHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.landerex.freeuc.RoyalPassActivity;

import java.util.ArrayList;
import com.landerex.freeuc.R;

/**
 * Reads and writes the activity's public fields directly, so it must be built with the activity
 * whose fbNativeAd it is loading for.
 */
public class RoyalPassNativeAdListener implements NativeAdListener {

    public final RoyalPassActivity activity;

    public RoyalPassNativeAdListener(RoyalPassActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load is ignored: no view is added and the container keeps whatever it had.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only handle the ad currently held by the activity
        if (activity.fbNativeAd == null || activity.fbNativeAd != ad) {
            // Stale callbacks are dropped, for an ad the activity has since replaced or after
            // fbNativeAd was cleared, so they never touch the layout.
            return;
        }
        // Clears any earlier registration on this ad, so that after registerViewForInteraction at
        // the end the ad is bound only to the views built in this call.
        activity.fbNativeAd.unregisterView();

        //Add the Ad view into the ad container.
        activity.linearContainer = activity.findViewById(R.id.native_ad_container);
        // The ad layout is inflated with the container as parent only for its layout params
        // (attachToRoot false); the explicit addView that follows attaches it.
        LayoutInflater inflater = LayoutInflater.from(activity);

        //Inflate the Ad view.
        activity.relativeContainer = (RelativeLayout)inflater.inflate(R.layout.native_ad_layout, activity.linearContainer, false);

        //Add the inflated view to the layout
        activity.linearContainer.addView(activity.relativeContainer);
        // Looked up on the whole activity rather than inside relativeContainer, so the container
        // may come from the activity layout or from the ad view just added; index 0 puts the
        // AdChoices icon before any existing children.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity, activity.fbNativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Look up the native ad views.
        AdIconView nativeAdIcon = activity.relativeContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.relativeContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.relativeContainer.findViewById(R.id.native_ad_media);
        // The body text goes into the view with id native_ad_social_context.
        TextView nativeAdBody = activity.relativeContainer.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = activity.relativeContainer.findViewById(R.id.native_ad_call_to_action);
        RelativeLayout adContainer = activity.relativeContainer.findViewById(R.id.native_ad_area);

        // The title is INVISIBLE when bindTitle returns false, otherwise VISIBLE. The
        // returned list is extended below.
        ArrayList<View> clickableViews = AdHelper.prepareClickableViews(nativeAdCallToAction,
                !AdHelper.bindTitle(activity.fbNativeAd, nativeAdTitle) ? View.INVISIBLE : View.VISIBLE,
                activity.fbNativeAd, nativeAdBody, nativeAdTitle);
        // These two are appended after AdHelper builds the list, so a tap on the button or
        // anywhere in native_ad_area is handled by the ad.
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(adContainer);

        // Register the clickable views for interaction.
        activity.fbNativeAd.registerViewForInteraction(
                activity.relativeContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Clicks, impressions and media downloads are not tracked by this listener.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
