/*
 * Renders a loaded Facebook native ad inside AdDialog. Once the dialog's own pending ad arrives,
 * it inflates the dialog ad layout into the linear_container holder and puts an AdChoices icon
 * first in its container. It then sets the call-to-action's visibility from AdHelper.bindTitle and
 * registers the unit with the SDK. The other callbacks are empty, so a failed load leaves the
 * dialog with no ad and nothing retries here.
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

import app.util.AdHelper;

import java.util.ArrayList;

public class DialogAdListener implements NativeAdListener {
    /**
     * Supplies the ad to match and receives the adHolder and adContainer fields.
     */
    public final AdDialog dialog;

    public DialogAdListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd fbNativeAd = dialog.fbNativeAd;
        // Callbacks for any ad other than the one the dialog holds now are ignored.
        if (fbNativeAd != null && fbNativeAd == ad) {
            // Drops an earlier view registration so the ad can be bound to the new views below.
            fbNativeAd.unregisterView();
            dialog.adHolder = (LinearLayout) dialog.findViewById(R.id.linear_container);
            // The holder is passed as parent only for layout params, and addView then attaches the
            // unit, so each load adds another unit.
            dialog.adContainer = (RelativeLayout) LayoutInflater.from(dialog.activity).inflate(R.layout.native_ad_unit_dialog, dialog.adHolder, false);
            dialog.adHolder.addView(dialog.adContainer);
            LinearLayout adChoicesContainer = dialog.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(dialog.activity, fbNativeAd, true);
            adChoicesContainer.addView(adChoicesView, 0);

            AdIconView nativeAdIconView = dialog.adContainer.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = dialog.adContainer.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = dialog.adContainer.findViewById(R.id.native_ad_media);
            TextView nativeAdBody = dialog.adContainer.findViewById(R.id.native_ad_body);
            Button nativeAdCallToAction = dialog.adContainer.findViewById(R.id.native_ad_call_to_action);
            RelativeLayout clickLayout = dialog.adContainer.findViewById(R.id.seeClick);
            int callToActionVisibility;
            // A true result from bindTitle shows the button; otherwise it is INVISIBLE and still
            // takes up its space.
            if (AdHelper.bindTitle(fbNativeAd, nativeAdTitle)) {
                callToActionVisibility = View.VISIBLE;
            } else {
                callToActionVisibility = View.INVISIBLE;
            }
            ArrayList<View> clickableViews = AdHelper.prepareClickableViews(nativeAdCallToAction, callToActionVisibility, fbNativeAd, nativeAdBody, nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(clickLayout);
            // The SDK binds media and icon into the given views and makes only the listed views
            // clickable.
            fbNativeAd.registerViewForInteraction(dialog.adContainer, nativeAdMedia, nativeAdIconView, clickableViews);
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
