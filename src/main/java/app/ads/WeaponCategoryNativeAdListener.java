/*
 * Reacts to Audience Network native ad loads for WeaponCategoryActivity; its other callbacks have
 * empty bodies. When the loaded ad is the same object as the activity's fbNativeAd, it inflates
 * item_installapp into ad_container and saves it in relativeContainer. It then adds an
 * AdChoicesView, binds the title and body with AdHelper and registers the layout and clickable
 * views.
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
import com.landerex.freeuc.WeaponCategoryActivity;

import java.util.List;

public class WeaponCategoryNativeAdListener implements NativeAdListener {
	public final WeaponCategoryActivity activity;
	
	public WeaponCategoryNativeAdListener(WeaponCategoryActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onAdLoaded(Ad ad) {
		// The check is by reference, so any Ad other than the held fbNativeAd, or any callback
		// while that field is null, changes nothing.
		if(activity.fbNativeAd != null && activity.fbNativeAd == ad){
			// Drops this ad's earlier view registration before binding it to the new layout.
			activity.fbNativeAd.unregisterView();

			activity.linearLayout = (LinearLayout)activity.findViewById(R.id.ad_container);
			// The parent supplies layout params while attachToRoot false defers adding, done by
			// the following addView.
			activity.relativeContainer = (RelativeLayout)LayoutInflater.from(activity).inflate(R.layout.item_installapp, activity.linearLayout, false);

			activity.linearLayout.addView(activity.relativeContainer);

			LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
			AdChoicesView adChoicesView = new AdChoicesView(activity, activity.fbNativeAd, true);
			// Index 0 makes the AdChoices view the first child of its container.
			adChoicesContainer.addView(adChoicesView, 0);

			AdIconView nativeAdIcon = (AdIconView) activity.relativeContainer.findViewById(R.id.install_app_icon_imageview);
			TextView nativeAdTitle = (TextView) activity.relativeContainer.findViewById(R.id.install_app_text);
			MediaView nativeAdMedia = (MediaView) activity.relativeContainer.findViewById(R.id.install_app_image_view);
			TextView nativeAdBody = (TextView) activity.relativeContainer.findViewById(R.id.install_app_detailed_information_dialog);
			Button nativeAdCallToAction = (Button) activity.relativeContainer.findViewById(R.id.install_app_ok);
			RelativeLayout clickableLayout = (RelativeLayout) activity.relativeContainer.findViewById(R.id.install_app_dialog);

			// The boolean from bindTitle becomes VISIBLE or INVISIBLE for prepareClickableViews;
			// the button and dialog layout are then added to its returned list.
			List<View> clickableViews = AdHelper.prepareClickableViews(nativeAdCallToAction,
				 AdHelper.bindTitle(activity.fbNativeAd, nativeAdTitle) ? View.VISIBLE : View.INVISIBLE,
				activity.fbNativeAd, nativeAdBody, nativeAdTitle);
			clickableViews.add(nativeAdCallToAction);
			clickableViews.add(clickableLayout);

			// Registers relativeContainer with the ad, giving the SDK the media and icon views to
			// fill and the listed views to handle clicks.
			activity.fbNativeAd.registerViewForInteraction(activity.relativeContainer, nativeAdMedia, nativeAdIcon, clickableViews);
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
