/*
 * Renders a com.facebook.ads native ad into the weapon screen once it loads. onAdLoaded acts only
 * for the instance in the activity's fbNativeAd field. It inflates the ad layout into the
 * activity's container, adds the AdChoices view and binds title and social text through AdHelper.
 * It then registers the layout with the ad for interaction. The remaining callbacks do nothing, so
 * a failed load leaves the screen as it was.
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
import com.landerex.freeuc.WeaponActivity;

import app.util.AdHelper;

import java.util.ArrayList;

public class WeaponAdListener implements NativeAdListener {

    public final WeaponActivity activity;

    public WeaponAdListener(WeaponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // The identity check skips callbacks for any ad other than the one the activity currently
        // holds.
        if (activity.fbNativeAd != null && activity.fbNativeAd == ad) {

            NativeAd nativeAd = activity.fbNativeAd;
            // Unregistering first frees the ad from any earlier view registration before it is
            // registered with the new layout.
            nativeAd.unregisterView();
            activity.nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
            // Inflated with attachToRoot false so the container's layout params apply without
            // adding it; the next line adds it.
            RelativeLayout adLayout = activity.nativeAdLayout = (RelativeLayout) LayoutInflater.from(activity)
                    .inflate(R.layout.native_ad_layout, activity.nativeAdContainer, false);
            activity.nativeAdContainer.addView(adLayout);
            ((LinearLayout) activity.findViewById(R.id.ad_choices_container))
                    .addView(new AdChoicesView(activity, nativeAd, true), 0);
            AdIconView iconView = (AdIconView) activity.nativeAdLayout.findViewById(R.id.native_ad_icon);
            TextView titleView = (TextView) activity.nativeAdLayout.findViewById(R.id.native_ad_title);
            MediaView mediaView = (MediaView) activity.nativeAdLayout.findViewById(R.id.native_ad_media);
            TextView socialContextView = (TextView) activity.nativeAdLayout.findViewById(R.id.native_ad_social_context);
            Button callToActionButton = (Button) activity.nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
            RelativeLayout adArea = (RelativeLayout) activity.nativeAdLayout.findViewById(R.id.native_ad_area);
            // bindTitle's result decides the visibility passed to prepareClickableViews. The
            // call-to-action button and the ad area are then appended so taps on them register as
            // ad clicks.
            ArrayList clickableViews = AdHelper.prepareClickableViews(callToActionButton,
                    AdHelper.bindTitle(nativeAd, titleView) ? View.VISIBLE : View.INVISIBLE,
                    nativeAd, socialContextView, titleView);
            clickableViews.add(callToActionButton);
            clickableViews.add(adArea);
            nativeAd.registerViewForInteraction(activity.nativeAdLayout, mediaView, iconView, clickableViews);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    /**
     * Errors are swallowed; no layout is added and the container keeps its earlier contents.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
