/*
 * Renders each AdMob unified native ad that loads into the activity's frame_layout_native slot,
 * using the item_installapp_admob layout. The activity's unifiedNativeAd field holds the ad
 * currently shown. A newly loaded ad destroys the previous ad before it replaces it in that field.
 * Asset views are wired through AdHelper, each optional asset is then filled or hidden, and the
 * finished view replaces the slot's contents.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.util.AdHelper;


import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.landerex.freeuc.PlayerSkinDetailActivity;
import com.landerex.freeuc.R;

public class PlayerSkinDetailAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	public final PlayerSkinDetailActivity activity;
	
	public PlayerSkinDetailAdLoader(PlayerSkinDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
		// Destroying before reassigning matters, since after the next line nothing here still
		// refers to the old ad.
		if(activity.unifiedNativeAd != null){
			activity.unifiedNativeAd.destroy();
		}
		activity.unifiedNativeAd = unifiedNativeAd;
		FrameLayout frameLayout = (FrameLayout)activity.findViewById(R.id.frame_layout_native);
		// With a null parent the root's XML layout params are dropped, and FrameLayout.addView
		// later gives it default ones.
		UnifiedNativeAdView adView = (UnifiedNativeAdView)activity.getLayoutInflater().
				inflate(R.layout.item_installapp_admob, null);

		adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
		AdHelper.setupMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
		// Inner calls run first: setupSecondaryAssetViews, then bindHeadline with that result cast
		// to TextView; a null result from bodyOf hides the body, and otherwise getBody() is shown.
		if (AdHelper.bodyOf(unifiedNativeAd,
				AdHelper.bindHeadline(unifiedNativeAd, (TextView) AdHelper.setupSecondaryAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser), adView)) == null) {
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) AdHelper.showBodyView(adView, 0)).setText(unifiedNativeAd.getBody());
		}
		// Text assets hide with INVISIBLE, so their space stays reserved in the layout.
		if (unifiedNativeAd.getCallToAction() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			((Button) AdHelper.showCallToActionView(adView, 0)).setText(unifiedNativeAd.getCallToAction());
		}
		// A missing icon uses GONE, so its space collapses.
		if (unifiedNativeAd.getIcon() == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}
		if (unifiedNativeAd.getStarRating() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			AdHelper.bindStarRating(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
		}
		if (unifiedNativeAd.getAdvertiser() == null) {
			adView.getAdvertiserView().setVisibility(View.INVISIBLE);
		} else {
			AdHelper.bindAdvertiser(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
		}
		// This follows every asset assignment so the ad is tied to a fully populated view.
		adView.setNativeAd(unifiedNativeAd);

		// Clearing first keeps the slot at one ad view however many loads arrive.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
