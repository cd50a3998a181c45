/*
 * Implements the Audience Network callbacks for MainActivity's native ad. onAdLoaded first checks
 * that the ad is the one the activity still holds. It then shows hiddenLayout1, inflates
 * native_ad_layout_main into native_ad_container, adds an AdChoices view, binds the title and
 * social text through AdHelper, and registers the layout for clicks. onError hides hiddenLayout1
 * again. The nativeAdContainer and nativeAdLayout fields on the activity are written here, so they
 * are set only after a load succeeds.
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
import com.landerex.freeuc.MainActivity;
import com.landerex.freeuc.R;

import app.util.AdHelper;

import java.util.ArrayList;

/**
 * Renders the Audience Network native ad held in MainActivity.fbNativeAd into native_ad_container
 * once it loads.
 */
public class MainFbAdListener implements NativeAdListener {

    /**
     * The only state the listener has; every view it touches is found through this activity.
     */
    public final MainActivity activity;

    public MainFbAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Only the ad the activity currently holds is drawn; a callback for any other or replaced
        // ad object is ignored.
        if (activity.fbNativeAd != null && activity.fbNativeAd == ad) {
            // The area is shown on success and hidden again in onError, so a failed load leaves no
            // empty space.
            activity.hiddenLayout1.setVisibility(View.VISIBLE);
            NativeAd nativeAd = activity.fbNativeAd;
            // Drops any earlier view registration before the new layout is registered below.
            nativeAd.unregisterView();
            activity.nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
            // Inflating with attachToRoot false lets the container's layout params apply while the
            // explicit addView below does the attaching.
            RelativeLayout adLayout = activity.nativeAdLayout = (RelativeLayout) LayoutInflater.from(activity)
                    .inflate(R.layout.native_ad_layout_main, activity.nativeAdContainer, false);
            activity.nativeAdContainer.addView(adLayout);
            ((LinearLayout) activity.findViewById(R.id.ad_choices_container))
                    .addView(new AdChoicesView(activity, nativeAd, true), 0);
            // These lookups search the inflated ad layout, not the whole activity, so the ids
            // resolve to this ad's own views.
            AdIconView iconView = (AdIconView) activity.nativeAdLayout.findViewById(R.id.native_ad_icon);
            TextView titleView = (TextView) activity.nativeAdLayout.findViewById(R.id.native_ad_title);
            MediaView mediaView = (MediaView) activity.nativeAdLayout.findViewById(R.id.native_ad_media);
            TextView socialContextView = (TextView) activity.nativeAdLayout.findViewById(R.id.native_ad_social_context);
            Button callToActionButton = (Button) activity.nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
            RelativeLayout adArea = (RelativeLayout) activity.nativeAdLayout.findViewById(R.id.native_ad_area);
            // The boolean from AdHelper.bindTitle chooses the visibility passed on: true gives
            // VISIBLE and false gives INVISIBLE, which keeps the space reserved instead of
            // collapsing it.
            ArrayList clickableViews = AdHelper.prepareClickableViews(callToActionButton,
                    AdHelper.bindTitle(nativeAd, titleView) ? View.VISIBLE : View.INVISIBLE,
                    nativeAd, socialContextView, titleView);
            // Taps on the button or anywhere in native_ad_area count as ad clicks.
            clickableViews.add(callToActionButton);
            clickableViews.add(adArea);
            // mediaView and iconView are passed separately so the SDK can fill them with the ad's
            // media and icon; only the views in clickableViews react to taps.
            nativeAd.registerViewForInteraction(activity.nativeAdLayout, mediaView, iconView, clickableViews);
        }

    }

    /**
     * Click, impression and media events need no handling on this screen.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Runs for any error this listener receives, with no identity check like the one in
        // onAdLoaded.
        activity.hiddenLayout1.setVisibility(View.GONE);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
