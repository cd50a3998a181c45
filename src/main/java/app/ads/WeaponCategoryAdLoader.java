/*
 * Places each AdMob unified native ad that loads for WeaponCategoryActivity into
 * frame_layout_native, using item_installapp_admob. The activity's unifiedNativeAd field points to
 * the ad on screen. A new load destroys that ad, then stores itself in the field. Asset views are
 * registered through AdHelper, and each optional asset is bound or hidden. After setNativeAd the
 * view replaces whatever the container showed.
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
import com.landerex.freeuc.R;
import com.landerex.freeuc.WeaponCategoryActivity;

public class WeaponCategoryAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	public final WeaponCategoryActivity activity;
	
	public WeaponCategoryAdLoader(WeaponCategoryActivity activity){
		this.activity = activity;
	}

	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
		// Destroy runs before the field is overwritten, since afterwards the old ad can no longer
		// be reached here.
		if(activity.unifiedNativeAd != null){
			activity.unifiedNativeAd.destroy();
		}
		activity.unifiedNativeAd = unifiedNativeAd;
		FrameLayout frameLayout = (FrameLayout)activity.findViewById(R.id.frame_layout_native);
		// A null parent drops the root's XML layout params; the FrameLayout supplies default ones
		// when the view is added.
		UnifiedNativeAdView adView = (UnifiedNativeAdView)activity.getLayoutInflater().
				inflate(R.layout.item_installapp_admob, null);

		adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
		AdHelper.setupMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
		// The innermost call, setupSecondaryAssetViews, runs first and its result, cast to
		// TextView, goes to bindHeadline; bodyOf returning null hides the body, otherwise
		// getBody() is set.
		if (AdHelper.bodyOf(unifiedNativeAd,
				AdHelper.bindHeadline(unifiedNativeAd, (TextView) AdHelper.setupSecondaryAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser), adView)) == null) {
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) AdHelper.showBodyView(adView, 0)).setText(unifiedNativeAd.getBody());
		}
		// Hiding with INVISIBLE keeps the button's slot so surrounding views stay in place.
		if (unifiedNativeAd.getCallToAction() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			((Button) AdHelper.showCallToActionView(adView, 0)).setText(unifiedNativeAd.getCallToAction());
		}
		// With no icon, GONE collapses the view's space, unlike INVISIBLE elsewhere.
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
		// Runs last among the bindings so the ad is bound to a view whose assets are already set.
		adView.setNativeAd(unifiedNativeAd);

		// Emptying the container first keeps a single ad view across repeated loads.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
