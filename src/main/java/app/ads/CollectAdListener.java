/*
 * Builds the collect screen's Facebook native ad once it loads. When the loaded ad is the one the
 * activity holds, it inflates an ad unit into the activity's layout and stores that layout in the
 * activity's fields. It then puts an AdChoices badge in a second container, looks up the asset
 * views, and registers them with the ad so clicks and impressions are tracked. Every other
 * callback is empty, so errors, clicks and media downloads change nothing on screen.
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
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.landerex.freeuc.R;
import com.landerex.freeuc.UCCollectActivity;

import java.util.ArrayList;

public class CollectAdListener implements NativeAdListener {

    public final UCCollectActivity activity;

    public CollectAdListener(UCCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd fbNativeAd = this.activity.fbNativeAd;
        // Acts only if the callback's ad is the same object the activity holds now. A load
        // reported for an older or different ad instance is ignored.
        if (fbNativeAd != null && fbNativeAd == ad) {
            UCCollectActivity collectActivity = this.activity;
            // Clears any earlier view registration before the fresh layout is registered at the
            // end of this method.
            fbNativeAd.unregisterView();
            collectActivity.linearLayout = collectActivity.findViewById(R.id.linearLayout);
            // Inflated with attachToRoot false, so the parent's layout params apply but the view
            // is not attached yet; the next line adds it.
            collectActivity.relativeLayout = (RelativeLayout) LayoutInflater.from(collectActivity).inflate(R.layout.fb_ad_unit_main, collectActivity.linearLayout, false);
            collectActivity.linearLayout.addView(collectActivity.relativeLayout);
            ((LinearLayout) collectActivity.findViewById(R.id.linearLayout2)).addView(new AdChoicesView(collectActivity, fbNativeAd, true), 0);
            AdIconView adIconView = collectActivity.relativeLayout.findViewById(R.id.native_ad_icon);
            TextView textView = collectActivity.relativeLayout.findViewById(R.id.native_ad_title);
            MediaView mediaView = collectActivity.relativeLayout.findViewById(R.id.native_ad_media);
            TextView textView2 = collectActivity.relativeLayout.findViewById(R.id.native_ad_social_context);
            Button button = collectActivity.relativeLayout.findViewById(R.id.native_ad_call_to_action);
            RelativeLayout adBtnLayout = collectActivity.relativeLayout.findViewById(R.id.adLayout);
            // Starts INVISIBLE and becomes VISIBLE only when the call-to-action check returns true.
            // It is then passed to prepareClickableViews.
            int visibility = View.INVISIBLE;
            if (AdHelper.bindTitle(fbNativeAd, textView)) {
                visibility = View.VISIBLE;
            }
            // The helper builds the list from these views and the visibility just computed.
            ArrayList arrayList = AdHelper.prepareClickableViews(button, visibility, fbNativeAd, textView2, textView);
            // The button and the adLayout container are added so that taps on them also count as
            // ad clicks.
            arrayList.add(button);
            arrayList.add(adBtnLayout);
            // Registration needs the container, media view, icon view and clickable list to be in
            // place, which is why it runs last.
            fbNativeAd.registerViewForInteraction(collectActivity.relativeLayout, mediaView, adIconView, arrayList);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
