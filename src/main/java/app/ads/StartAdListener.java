/*
 * Renders a com.facebook.ads native ad into the start screen once it loads. onAdLoaded acts only
 * for the ad instance held in the activity's facebookNativeAd field. It inflates the ad layout
 * into the activity's container and adds the AdChoices view. It binds the title and social text
 * through AdHelper and registers the layout with the ad for clicks. The other callbacks are empty,
 * so a failed load leaves the screen unchanged.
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
import com.landerex.freeuc.StartActivity;

import app.util.AdHelper;

import java.util.ArrayList;

public class StartAdListener implements NativeAdListener {

    public final StartActivity activity;

    public StartAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // The identity check drops callbacks for any ad other than the one the activity currently
        // holds, for example an instance it has since replaced.
        if (activity.facebookNativeAd != null && activity.facebookNativeAd == ad) {

            // Initialise views
            NativeAd nativeAd = activity.facebookNativeAd;
            // Unregistering first detaches the ad from views it was registered with earlier, so it
            // can be registered again with the new layout below.
            nativeAd.unregisterView();
            activity.nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
            // Inflated with attachToRoot false so the container supplies layout params without
            // adding it, and it is then added explicitly on the next line.
            RelativeLayout adLayout = activity.nativeAdLayout = (RelativeLayout) LayoutInflater.from(activity)
                    .inflate(R.layout.native_ad_layout_start, activity.nativeAdContainer, false);
            activity.nativeAdContainer.addView(adLayout);
            ((LinearLayout) activity.findViewById(R.id.ad_choices_container))
                    .addView(new AdChoicesView(activity, nativeAd, true), 0);
            AdIconView iconView = (AdIconView) activity.nativeAdLayout.findViewById(R.id.native_ad_icon);
            TextView titleView = (TextView) activity.nativeAdLayout.findViewById(R.id.native_ad_title);
            MediaView mediaView = (MediaView) activity.nativeAdLayout.findViewById(R.id.native_ad_media);
            TextView socialContextView = (TextView) activity.nativeAdLayout.findViewById(R.id.native_ad_social_context);
            Button callToActionButton = (Button) activity.nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
            RelativeLayout adArea = (RelativeLayout) activity.nativeAdLayout.findViewById(R.id.native_ad_area);
            // bindTitle's boolean picks VISIBLE or INVISIBLE for prepareClickableViews. The
            // returned list then receives the button and the whole ad area, so taps on either
            // count as clicks on the ad.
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
     * Load errors are ignored: no layout is inflated and the container keeps whatever it held
     * before.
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
