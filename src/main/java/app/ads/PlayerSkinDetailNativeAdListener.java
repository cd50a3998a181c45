/*
 * Handles Audience Network native ad callbacks for PlayerSkinDetailActivity, and only onAdLoaded
 * does any work. When the loaded ad is the one held in the activity's fbNativeAd, it inflates
 * item_installapp into ad_container and stores both layouts on the activity. It then adds an
 * AdChoicesView and binds the title and body through AdHelper. Finally it registers the inflated
 * view and its clickable parts with the ad.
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
import com.landerex.freeuc.PlayerSkinDetailActivity;
import com.landerex.freeuc.R;

import java.util.List;

public class PlayerSkinDetailNativeAdListener implements NativeAdListener {
	public final PlayerSkinDetailActivity activity;
	
	public PlayerSkinDetailNativeAdListener(PlayerSkinDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onAdLoaded(Ad ad) {
		// A null fbNativeAd, or a callback for any other Ad instance, is ignored because the
		// comparison is by reference.
		if(activity.fbNativeAd != null && activity.fbNativeAd == ad){
			// Clears any earlier view registration for this ad before it is registered with the
			// new layout.
			activity.fbNativeAd.unregisterView();

			activity.linearLayout = (LinearLayout)activity.findViewById(R.id.ad_container);
			// With attachToRoot false, the layout takes ad_container's params but is not added;
			// the next line adds it.
			activity.adContainer = (RelativeLayout)LayoutInflater.from(activity).inflate(R.layout.item_installapp, activity.linearLayout, false);

			activity.linearLayout.addView(activity.adContainer);

			LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
			AdChoicesView adChoicesView = new AdChoicesView(activity, activity.fbNativeAd, true);
			// Index 0 puts the AdChoices view first in its container.
			adChoicesContainer.addView(adChoicesView, 0);

			AdIconView nativeAdIcon = (AdIconView) activity.adContainer.findViewById(R.id.install_app_icon_imageview);
			TextView nativeAdTitle = (TextView) activity.adContainer.findViewById(R.id.install_app_text);
			MediaView nativeAdMedia = (MediaView) activity.adContainer.findViewById(R.id.install_app_image_view);
			TextView nativeAdBody = (TextView) activity.adContainer.findViewById(R.id.install_app_detailed_information_dialog);
			Button nativeAdCallToAction = (Button) activity.adContainer.findViewById(R.id.install_app_ok);
			RelativeLayout clickableLayout = (RelativeLayout) activity.adContainer.findViewById(R.id.install_app_dialog);

			// bindTitle's boolean picks VISIBLE or INVISIBLE, which goes to prepareClickableViews
			// along with the button, ad, body and title; the returned list then gets the button
			// and the dialog layout appended.
			List<View> clickableViews = AdHelper.prepareClickableViews(nativeAdCallToAction,
				 AdHelper.bindTitle(activity.fbNativeAd, nativeAdTitle) ? View.VISIBLE : View.INVISIBLE,
				activity.fbNativeAd, nativeAdBody, nativeAdTitle);
			clickableViews.add(nativeAdCallToAction);
			clickableViews.add(clickableLayout);

			// Makes the listed views clickable for the ad and passes the media and icon views for
			// the SDK to fill.
			activity.fbNativeAd.registerViewForInteraction(activity.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
		}
	}

	@Override
	public void onError(Ad ad, AdError error) {
		
	}

	@Override
	public void onAdClicked(Ad ad) {
		
	}

	@Override
	public void onMediaDownloaded(Ad ad) {
		
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		
	}
}
