/*
 * Builds UCActivity's native ad area when an Audience Network ad loads, ignoring all other
 * callbacks. If the loaded ad is the activity's current fbNativeAd, it unregisters old views and
 * inflates item_installapp into ad_container. The new layout is stored in the activity's
 * linearLayout and relativeLayout fields. It then adds the AdChoices control, binds the title and
 * body via AdHelper and registers clickable views.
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
import com.landerex.freeuc.UCActivity;

import java.util.List;

public class UCNativeAdListener implements NativeAdListener {
	public final UCActivity activity;
	
	public UCNativeAdListener(UCActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onAdLoaded(Ad ad) {
		// Only the exact object in fbNativeAd passes; a null field or a different Ad skips
		// everything below.
		if(activity.fbNativeAd != null && activity.fbNativeAd == ad){
			// Unregistering first detaches this ad from any views it was bound to earlier.
			activity.fbNativeAd.unregisterView();

			activity.linearLayout = (LinearLayout)activity.findViewById(R.id.ad_container);
			// Passing the parent with attachToRoot false yields its layout params without adding
			// the view, which the next line does.
			activity.relativeLayout = (RelativeLayout)LayoutInflater.from(activity).inflate(R.layout.item_installapp, activity.linearLayout, false);

			activity.linearLayout.addView(activity.relativeLayout);

			LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
			AdChoicesView adChoicesView = new AdChoicesView(activity, activity.fbNativeAd, true);
			// Position 0 places the AdChoices view before existing children.
			adChoicesContainer.addView(adChoicesView, 0);

			AdIconView nativeAdIcon = (AdIconView) activity.relativeLayout.findViewById(R.id.install_app_icon_imageview);
			TextView nativeAdTitle = (TextView) activity.relativeLayout.findViewById(R.id.install_app_text);
			MediaView nativeAdMedia = (MediaView) activity.relativeLayout.findViewById(R.id.install_app_image_view);
			TextView nativeAdBody = (TextView) activity.relativeLayout.findViewById(R.id.install_app_detailed_information_dialog);
			Button nativeAdCallToAction = (Button) activity.relativeLayout.findViewById(R.id.install_app_ok);
			RelativeLayout clickableLayout = (RelativeLayout) activity.relativeLayout.findViewById(R.id.install_app_dialog);

			// A true result from bindTitle means VISIBLE and false means INVISIBLE for
			// prepareClickableViews, whose returned list then gets the button and dialog layout
			// added.
			List<View> clickableViews = AdHelper.prepareClickableViews(nativeAdCallToAction,
				 AdHelper.bindTitle(activity.fbNativeAd, nativeAdTitle) ? View.VISIBLE : View.INVISIBLE,
				activity.fbNativeAd, nativeAdBody, nativeAdTitle);
			clickableViews.add(nativeAdCallToAction);
			clickableViews.add(clickableLayout);

			// Hands the SDK the container, the media and icon views to fill, and every view that
			// should open the ad.
			activity.fbNativeAd.registerViewForInteraction(activity.relativeLayout, nativeAdMedia, nativeAdIcon, clickableViews);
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
