/*
 * Shows a Facebook Audience Network native ad on the winner screen once it has loaded. onAdLoaded
 * works only on the ad currently in activity.fbNativeAd. It inflates fb_ad_layout_1, stores it as
 * topLayout, and appends it to bottom_layout, which is stored as bottomLayout. It then inserts an
 * AdChoices view, binds the title and body through AdHelper, and registers the layout, media view,
 * icon and click targets with the ad. The remaining callbacks do nothing.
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
import com.landerex.freeuc.R;
import com.landerex.freeuc.WinnerActivity;

import java.util.ArrayList;

public class WinnerFbAdListener implements NativeAdListener{
    public final WinnerActivity activity;
    public WinnerFbAdListener(WinnerActivity activity){
        this.activity = activity;
    }
    @Override
    public void onMediaDownloaded(Ad ad){

    }
    @Override
    public void onError(Ad ad, AdError adError){ }
    @Override public void onLoggingImpression(Ad ad){}
    @Override public void onAdClicked(Ad ad){
    }
    @Override
    public void onAdLoaded(Ad ad){
        // This compares references. A callback for a different Ad object, or one arriving with no
        // ad held, returns without touching the layout.
        if(activity.fbNativeAd == null || activity.fbNativeAd != ad) {
            return;
        }
        // Any earlier registration is cleared before the new layout is registered at the end.
        activity.fbNativeAd.unregisterView();

        activity.bottomLayout = activity.findViewById(R.id.bottom_layout);
        // Inflated against bottomLayout for layout params only; the explicit addView below does
        // the attaching.
        activity.topLayout =  (RelativeLayout)LayoutInflater.from(activity).inflate(R.layout.fb_ad_layout_1, activity.bottomLayout, false);
        activity.bottomLayout.addView(activity.topLayout);

        // Found through the activity, so this is the first ad_options_layout in the window rather
        // than one inside topLayout.
        LinearLayout adOptionsLayout = (LinearLayout)activity.findViewById(R.id.ad_options_layout);
        AdChoicesView adChoicesView = new AdChoicesView(activity, activity.fbNativeAd, true);
        // Index 0 makes the AdChoices view the first child of the options layout.
        adOptionsLayout.addView(adChoicesView, 0);

        MediaView imageViewContainer = (MediaView) activity.topLayout.findViewById(R.id.native_media_view);

        TextView nativeAdTitle = (TextView) activity.topLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = (TextView) activity.topLayout.findViewById(R.id.native_ad_body);

        AdIconView nativeAdIcon = activity.topLayout.findViewById(R.id.native_ad_icon);

        Button nativeAdCallToAction = (Button) activity.topLayout.findViewById(R.id.native_ad_call_to_action);
        RelativeLayout backgroundFrame = (RelativeLayout)activity.topLayout.findViewById(R.id.background_frame);
        // The visibility passed on is VISIBLE only when bindTitle returns true.
        int visibility = !AdHelper.bindTitle(activity.fbNativeAd, nativeAdTitle) ? View.INVISIBLE : View.VISIBLE;
        // Views that respond to ad clicks
        ArrayList<View> clickableViews = AdHelper.prepareClickableViews(nativeAdCallToAction, visibility, activity.fbNativeAd, nativeAdBody, nativeAdTitle);
        // Appended after the helper returns, so the call-to-action button and the background frame
        // are always click targets.
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(backgroundFrame);
        // Registers the whole layout along with the media view, icon and final click list.
        activity.fbNativeAd.registerViewForInteraction(activity.topLayout, imageViewContainer, nativeAdIcon, clickableViews);

    }
}
