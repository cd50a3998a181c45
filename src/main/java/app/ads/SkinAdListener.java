/*
 * Renders a loaded Facebook native ad into SkinActivity, following the same steps as
 * DialogAdListener but with the list-style layout and the activity's linearLayout and
 * relativeLayout fields. The activity must create fbNativeAd before the load so the identity check
 * can match it. The listener then inflates the unit into linear_container, adds the AdChoices
 * icon, sets up the title and call-to-action through AdHelper, and hands the views to the SDK.
 * Errors, clicks, impressions and media downloads are not handled.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.landerex.freeuc.R;
import com.landerex.freeuc.SkinActivity;

import app.util.AdHelper;

import java.util.ArrayList;

public class SkinAdListener implements NativeAdListener {
    /**
     * The activity that owns fbNativeAd and receives the inflated views.
     */
    public final SkinActivity activity;

    public SkinAdListener(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd fbNativeAd = activity.fbNativeAd;
        // A null field, or an ad that is not the activity's current one, skips all rendering.
        if (fbNativeAd != null && fbNativeAd == ad) {
            // Unregister last ad
            fbNativeAd.unregisterView();
            // Add the Ad view into the ad container.
            activity.linearLayout = (LinearLayout) activity.findViewById(R.id.linear_container);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflate the Ad view.
            activity.relativeLayout = (RelativeLayout) inflater.inflate(R.layout.native_ad_unit_list, activity.linearLayout, false);
            activity.linearLayout.addView(activity.relativeLayout);

            // Adding the Ad Choices icon
            LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(activity, fbNativeAd, true);
            adChoicesContainer.addView(adChoicesView, 0);

            AdIconView nativeAdIconView = activity.relativeLayout.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = activity.relativeLayout.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = activity.relativeLayout.findViewById(R.id.native_ad_media);
            TextView nativeAdBody = activity.relativeLayout.findViewById(R.id.native_ad_body);
            Button nativeAdCallToAction = activity.relativeLayout.findViewById(R.id.native_ad_call_to_action);
            RelativeLayout clickLayout = activity.relativeLayout.findViewById(R.id.seeClick);
            int callToActionVisibility;
            // The boolean from bindTitle decides whether the call-to-action shows or is hidden
            // while keeping its place.
            if (AdHelper.bindTitle(fbNativeAd, nativeAdTitle)) {
                callToActionVisibility = View.VISIBLE;
            } else {
                callToActionVisibility = View.INVISIBLE;
            }
            ArrayList<View> clickableViews = AdHelper.prepareClickableViews(nativeAdCallToAction, callToActionVisibility, fbNativeAd, nativeAdBody, nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(clickLayout);
            // Registers relativeLayout as the ad view. The SDK fills the media and icon views, and
            // only the listed views react to clicks.
            fbNativeAd.registerViewForInteraction(activity.relativeLayout, nativeAdMedia, nativeAdIconView, clickableViews);

        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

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
