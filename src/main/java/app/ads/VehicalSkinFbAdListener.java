/*
 * Places a Facebook Audience Network native ad in the vehicle-skin screen when it finishes
 * loading. onAdLoaded ignores any Ad object other than the one in activity.fbNativeAd. For that ad
 * it inflates fb_ad_layout_1 into bottom_layout, keeps both layouts on the activity, and adds an
 * AdChoices view. It then binds the title and body through AdHelper and registers the layout with
 * the ad. The call-to-action button and the background frame are registered as click targets too.
 * The other callbacks are empty.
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
import com.landerex.freeuc.VehicalSkinActivity;

import java.util.ArrayList;

public class VehicalSkinFbAdListener implements NativeAdListener{
    public final VehicalSkinActivity activity;
    public VehicalSkinFbAdListener(VehicalSkinActivity activity){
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
        // The check is by identity, so late callbacks for a replaced ad, or ones arriving while
        // the field is null, do nothing.
        if(activity.fbNativeAd == null || activity.fbNativeAd != ad) {
            return;
        }
        // Drops any previous view registration so the ad can be registered fresh with the new
        // layout below.
        activity.fbNativeAd.unregisterView();

        activity.linearLayout = activity.findViewById(R.id.bottom_layout);
        // The parent is supplied so layout params resolve, and attachToRoot is false because
        // addView follows.
        activity.relativeLayout =  (RelativeLayout)LayoutInflater.from(activity).inflate(R.layout.fb_ad_layout_1, activity.linearLayout, false);
        activity.linearLayout.addView(activity.relativeLayout);

        // Searched from the activity's root rather than the inflated layout, so the first
        // ad_options_layout in the window is used.
        LinearLayout adOptionsLayout = (LinearLayout)activity.findViewById(R.id.ad_options_layout);
        AdChoicesView adChoicesView = new AdChoicesView(activity, activity.fbNativeAd, true);
        // Inserted at index 0, ahead of the options layout's existing children.
        adOptionsLayout.addView(adChoicesView, 0);

        MediaView imageViewContainer = (MediaView) activity.relativeLayout.findViewById(R.id.native_media_view);

        TextView nativeAdTitle = (TextView) activity.relativeLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = (TextView) activity.relativeLayout.findViewById(R.id.native_ad_body);

        AdIconView nativeAdIcon = activity.relativeLayout.findViewById(R.id.native_ad_icon);

        Button nativeAdCallToAction = (Button) activity.relativeLayout.findViewById(R.id.native_ad_call_to_action);
        RelativeLayout backgroundFrame = (RelativeLayout)activity.relativeLayout.findViewById(R.id.background_frame);
        // VISIBLE is passed on only when bindTitle reports true, otherwise INVISIBLE.
        int visibility = !AdHelper.bindTitle(activity.fbNativeAd, nativeAdTitle) ? View.INVISIBLE : View.VISIBLE;
        // Views that respond to ad clicks
        ArrayList<View> clickableViews = AdHelper.prepareClickableViews(nativeAdCallToAction, visibility, activity.fbNativeAd, nativeAdBody, nativeAdTitle);
        // These two views are added after the helper's list is built, so tapping the button or the
        // background frame counts as an ad click.
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(backgroundFrame);
        // Registration happens last, once every view is found and the click list is final.
        activity.fbNativeAd.registerViewForInteraction(activity.relativeLayout, imageViewContainer, nativeAdIcon, clickableViews);
    }
}
