/*
 * Fills PlayerSkinActivity's ad area when an Audience Network native ad finishes loading; the
 * error, click, media and impression callbacks are empty. The work happens only if the ad is the
 * same object as the activity's fbNativeAd. In that case it inflates item_installapp into
 * ad_container and keeps both layouts in contentLayout and rootLayout. It then adds an
 * AdChoicesView, binds the text through AdHelper and registers the views for interaction.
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
import com.landerex.freeuc.PlayerSkinActivity;
import com.landerex.freeuc.R;

import java.util.List;

public class PlayerSkinNativeAdListener implements NativeAdListener {
	public final PlayerSkinActivity activity;
	
	public PlayerSkinNativeAdListener(PlayerSkinActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onAdLoaded(Ad ad) {
		// Reference equality skips callbacks from any ad object other than the one the activity
		// currently holds, and skips all callbacks while it holds none.
		if(activity.fbNativeAd != null && activity.fbNativeAd == ad){
			// Releases any previous view registration so this ad can be bound to the freshly
			// inflated layout.
			activity.fbNativeAd.unregisterView();

			activity.contentLayout = (LinearLayout)activity.findViewById(R.id.ad_container);
			// Inflating with the container as parent but without attaching gives correct layout
			// params, and the addView below does the attaching.
			activity.rootLayout = (RelativeLayout)LayoutInflater.from(activity).inflate(R.layout.item_installapp, activity.contentLayout, false);

			activity.contentLayout.addView(activity.rootLayout);

			LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
			AdChoicesView adChoicesView = new AdChoicesView(activity, activity.fbNativeAd, true);
			// Inserted at index 0, ahead of any children the container already has.
			adChoicesContainer.addView(adChoicesView, 0);

			AdIconView nativeAdIcon = (AdIconView) activity.rootLayout.findViewById(R.id.install_app_icon_imageview);
			TextView nativeAdTitle = (TextView) activity.rootLayout.findViewById(R.id.install_app_text);
			MediaView nativeAdMedia = (MediaView) activity.rootLayout.findViewById(R.id.install_app_image_view);
			TextView nativeAdBody = (TextView) activity.rootLayout.findViewById(R.id.install_app_detailed_information_dialog);
			Button nativeAdCallToAction = (Button) activity.rootLayout.findViewById(R.id.install_app_ok);
			RelativeLayout clickableLayout = (RelativeLayout) activity.rootLayout.findViewById(R.id.install_app_dialog);

			// The title binding's result chooses VISIBLE or INVISIBLE for prepareClickableViews;
			// the button and dialog layout are appended to the list it returns.
			List<View> clickableViews = AdHelper.prepareClickableViews(nativeAdCallToAction,
				 AdHelper.bindTitle(activity.fbNativeAd, nativeAdTitle) ? View.VISIBLE : View.INVISIBLE,
				activity.fbNativeAd, nativeAdBody, nativeAdTitle);
			clickableViews.add(nativeAdCallToAction);
			clickableViews.add(clickableLayout);

			// The SDK takes the root layout, fills the media and icon views, and treats the listed
			// views as click targets.
			activity.fbNativeAd.registerViewForInteraction(activity.rootLayout, nativeAdMedia, nativeAdIcon, clickableViews);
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
