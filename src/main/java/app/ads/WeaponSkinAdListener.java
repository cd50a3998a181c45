/*
 * Fills WeaponSkinActivity's ad slot when its Facebook native ad loads. The callback proceeds only
 * for the exact ad stored in the activity's fbNativeAd. It inflates native_ad_unit_list under
 * linear_container, keeps both views in linearContainer and relativeContainer, and adds the
 * AdChoices icon. AdHelper then binds the title and builds the clickable list, and the unit is
 * registered with the SDK. The failure, click, impression and media callbacks are left empty.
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
import com.landerex.freeuc.WeaponSkinActivity;

import app.util.AdHelper;

import java.util.ArrayList;

public class WeaponSkinAdListener implements NativeAdListener {
    /**
     * Owner of fbNativeAd and of the container fields written below.
     */
    public final WeaponSkinActivity activity;

    public WeaponSkinAdListener(WeaponSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd fbNativeAd = activity.fbNativeAd;
        // If the field is null or holds a different ad object, nothing is inflated.
        if (fbNativeAd != null && fbNativeAd == ad) {
            // Detaches the ad from views registered earlier, before it is bound again.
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

            // Each id must name a view of the cast type in native_ad_unit_list, or a
            // ClassCastException is thrown.
            AdIconView nativeAdIconView = (AdIconView) activity.relativeContainer.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = (TextView) activity.relativeContainer.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) activity.relativeContainer.findViewById(R.id.native_ad_media);
            TextView nativeAdBody = (TextView) activity.relativeContainer.findViewById(R.id.native_ad_body);
            Button nativeAdCallToAction = (Button) activity.relativeContainer.findViewById(R.id.native_ad_call_to_action);
            RelativeLayout clickLayout = (RelativeLayout) activity.relativeContainer.findViewById(R.id.seeClick);
            int callToActionVisibility;
            // When bindTitle returns false, the call-to-action is INVISIBLE but keeps its layout
            // space.
            if (AdHelper.bindTitle(fbNativeAd, nativeAdTitle)) {
                callToActionVisibility = View.VISIBLE;
            } else {
                callToActionVisibility = View.INVISIBLE;
            }
            ArrayList<View> clickableViews = AdHelper.prepareClickableViews(nativeAdCallToAction, callToActionVisibility, fbNativeAd, nativeAdBody, nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(clickLayout);
            // Media and icon content go into the given MediaView and AdIconView, and taps count
            // only on the views in clickableViews.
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
