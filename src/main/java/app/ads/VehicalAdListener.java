/*
 * Puts a loaded Facebook native ad on VehicalActivity's screen. It accepts only the ad object held
 * in the activity's fbNativeAd and inflates the list-style unit into linear_container through the
 * activity's linearContainer and relativeContainer fields. It then inserts the AdChoices icon,
 * uses AdHelper to bind the title and collect the clickable views, and registers everything with
 * the SDK. Load errors and the other callbacks do nothing.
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
import com.landerex.freeuc.VehicalActivity;

import app.util.AdHelper;

import java.util.ArrayList;

public class VehicalAdListener implements NativeAdListener {
    /**
     * Holds fbNativeAd and the container fields this listener assigns.
     */
    public final VehicalActivity activity;

    public VehicalAdListener(VehicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd fbNativeAd = activity.fbNativeAd;

        // Compares by identity, so a late callback for a replaced ad does not draw onto the
        // screen.
        if (fbNativeAd != null && fbNativeAd == ad) {
            // Unbinds the ad from any views it was registered with earlier.
            fbNativeAd.unregisterView();
            // Add the Ad view into the ad container.
            activity.linearContainer = (LinearLayout) activity.findViewById(R.id.linear_container);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflate the Ad view.
            activity.relativeContainer = (RelativeLayout) inflater.inflate(R.layout.native_ad_unit_list, activity.linearContainer, false);
            activity.linearContainer.addView(activity.relativeContainer);

            // Adding the Ad Choices icon
            LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(activity, fbNativeAd, true);
            adChoicesContainer.addView(adChoicesView, 0);

            // These casts assume native_ad_unit_list declares these widget types; a mismatch
            // throws ClassCastException here.
            AdIconView nativeAdIconView = (AdIconView) activity.relativeContainer.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = (TextView) activity.relativeContainer.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) activity.relativeContainer.findViewById(R.id.native_ad_media);
            TextView nativeAdBody = (TextView) activity.relativeContainer.findViewById(R.id.native_ad_body);
            Button nativeAdCallToAction = (Button) activity.relativeContainer.findViewById(R.id.native_ad_call_to_action);
            RelativeLayout clickLayout = (RelativeLayout) activity.relativeContainer.findViewById(R.id.seeClick);
            int callToActionVisibility;
            // The call-to-action is shown only when bindTitle reports true.
            if (AdHelper.bindTitle(fbNativeAd, nativeAdTitle)) {
                callToActionVisibility = View.VISIBLE;
            } else {
                callToActionVisibility = View.INVISIBLE;
            }
            ArrayList<View> clickableViews = AdHelper.prepareClickableViews(nativeAdCallToAction, callToActionVisibility, fbNativeAd, nativeAdBody, nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(clickLayout);
            // The SDK fills nativeAdMedia and nativeAdIconView itself, and taps register only on
            // the views in clickableViews.
            fbNativeAd.registerViewForInteraction(activity.relativeContainer, nativeAdMedia, nativeAdIconView, clickableViews);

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
