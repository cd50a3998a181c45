/*
 * Displays each AdMob unified native ad that loads for UCCollectActivity inside
 * frame_layout_native, built from item_installapp_admob. The activity's unifiedNativeAd field
 * holds the current ad. Each new ad destroys the one it replaces before taking that field. After
 * AdHelper sets up the asset views, optional assets are filled or hidden. setNativeAd then binds
 * the ad, and the view becomes the container's only child.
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
import com.landerex.freeuc.UCCollectActivity;

public class UCCollectAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	public final UCCollectActivity activity;
	
	public UCCollectAdLoader(UCCollectActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
		// The previous ad is destroyed while the field still points to it; once overwritten it is
		// unreachable from here.
		if(activity.unifiedNativeAd != null){
			activity.unifiedNativeAd.destroy();
		}
		activity.unifiedNativeAd = unifiedNativeAd;
		FrameLayout frameLayout = (FrameLayout)activity.findViewById(R.id.frame_layout_native);
		// Inflating without a parent discards the root's XML layout params, so the FrameLayout
		// assigns defaults on addView.
		UnifiedNativeAdView adView = (UnifiedNativeAdView)activity.getLayoutInflater().
				inflate(R.layout.item_installapp_admob, null);

		adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
		AdHelper.setupMainAssetViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
		// Evaluation order is setupSecondaryAssetViews, then bindHeadline using its TextView-cast
		// result, then bodyOf; a null there hides the body, otherwise getBody() fills it.
		if (AdHelper.bodyOf(unifiedNativeAd,
				AdHelper.bindHeadline(unifiedNativeAd, (TextView) AdHelper.setupSecondaryAssetViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser), adView)) == null) {
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) AdHelper.showBodyView(adView, 0)).setText(unifiedNativeAd.getBody());
		}
		// INVISIBLE keeps the button's space, so the layout does not shift when there is no call
		// to action.
		if (unifiedNativeAd.getCallToAction() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			((Button) AdHelper.showCallToActionView(adView, 0)).setText(unifiedNativeAd.getCallToAction());
		}
		// A null icon collapses the view with GONE, unlike the other assets.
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
		// Called after all assets are set, so the ad is bound to a view that is already filled.
		adView.setNativeAd(unifiedNativeAd);

		// Removing old children first means repeated loads never stack ad views.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
