/*
 * Lays out a Facebook Audience Network native ad on the splash screen once it has loaded.
 * onAdLoaded acts only for the ad instance currently held in activity.facebookNativeAd. It
 * inflates fb_ad_layout_1 into bottom_layout, stores both layouts on the activity, and inserts an
 * AdChoices view. It then binds the title and body through AdHelper and registers the media, icon
 * and clickable views with the ad. The error, impression, click and media-download callbacks do
 * nothing.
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
import com.landerex.freeuc.SplashActivity;

import java.util.ArrayList;

public class SplashFbAdListener implements NativeAdListener{

    public final SplashActivity activity;
    public SplashFbAdListener(SplashActivity activity){
        this.activity = activity;
    }
    @Override
    public void onMediaDownloaded(Ad ad){

    }
    @Override
    public void onError(Ad ad, AdError adError){}
    @Override public void onLoggingImpression(Ad ad){}
    @Override public void onAdClicked(Ad ad){
    }
    @Override
    public void onAdLoaded(Ad ad){
        // This is a reference comparison. A callback for any other Ad object, or one arriving
        // while the field is null, is dropped.
        if(activity.facebookNativeAd == null || activity.facebookNativeAd != ad) {
            return;
        }
        // Clears any earlier view registration before the ad is registered against the newly
        // inflated layout.
        activity.facebookNativeAd.unregisterView();

        activity.linearLayout = activity.findViewById(R.id.bottom_layout);
        // Inflated with bottom_layout as the parent so layout params apply, but attached
        // explicitly on the next line.
        activity.relativeLayout =  (RelativeLayout)LayoutInflater.from(activity).inflate(R.layout.fb_ad_layout_1, activity.linearLayout, false);
        activity.linearLayout.addView(activity.relativeLayout);

        // This is looked up on the whole activity, not on the new relativeLayout, so it resolves
        // to the first matching view in the window.
        LinearLayout adOptionsLayout = (LinearLayout)activity.findViewById(R.id.ad_options_layout);
        AdChoicesView adChoicesView = new AdChoicesView(activity, activity.facebookNativeAd, true);
        // Index 0 places the AdChoices view before any other children of the options layout.
        adOptionsLayout.addView(adChoicesView, 0);

        MediaView imageViewContainer = (MediaView) activity.relativeLayout.findViewById(R.id.native_media_view);

        TextView nativeAdTitle = (TextView) activity.relativeLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = (TextView) activity.relativeLayout.findViewById(R.id.native_ad_body);

        AdIconView nativeAdIcon = activity.relativeLayout.findViewById(R.id.native_ad_icon);

        Button nativeAdCallToAction = (Button) activity.relativeLayout.findViewById(R.id.native_ad_call_to_action);
        // VISIBLE is passed on only when bindTitle returns true.
        int visibility = !AdHelper.bindTitle(activity.facebookNativeAd, nativeAdTitle) ? View.INVISIBLE : View.VISIBLE;
        // Views that respond to ad clicks
        ArrayList<View> clickableViews = AdHelper.prepareClickableViews(nativeAdCallToAction, visibility, activity.facebookNativeAd, nativeAdBody, nativeAdTitle);
        // The call-to-action button is appended after the helper returns, so it is always in the
        // list given to registration.
        clickableViews.add(nativeAdCallToAction);
        // Registration comes last, once the views are found and the clickable list is complete.
        activity.facebookNativeAd.registerViewForInteraction(activity.relativeLayout, imageViewContainer, nativeAdIcon, clickableViews);
    }

}
