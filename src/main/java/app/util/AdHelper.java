/*
 * Static helpers with no state of their own, each wrapping a few view calls so that screens share
 * the same steps. The AdMob native helpers depend on call order: setupMainAssetViews and
 * setupSecondaryAssetViews register views on the UnifiedNativeAdView, and the show and bind
 * helpers read those views back, so they must run after registration. The Audience Network helpers
 * fill plain views directly. The rest load a request, log a built message or switch screens.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.landerex.freeuc.BaseActivity;
import com.landerex.freeuc.textanimation.FadeTextView;

import java.util.ArrayList;

/**
 * Steps shared by every screen: binding native ad views, loading a native ad, logging and moving
 * to the next screen.
 */
public class AdHelper {

    /**
     * Registers the media view and the headline, body and call-to-action views of an AdMob native
     * ad view.
     */
    public static void setupMainAssetViews(UnifiedNativeAdView adView, MediaView mediaView,
                                           int headlineId, int bodyId, int callToActionId) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
    }

    /**
     * Registers the icon, star rating and advertiser views, and returns the headline view.
     */
    public static View setupSecondaryAssetViews(UnifiedNativeAdView adView, int iconId,
                                                int starRatingId, int advertiserId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setStarRatingView(adView.findViewById(starRatingId));
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        // This reads back the view registered by setupMainAssetViews, so that call must come first
        // for the result to be the headline.
        return adView.getHeadlineView();
    }

    /**
     * Returns the adView it was given, unchanged, so the caller can go on with it after the text
     * is set.
     */
    public static UnifiedNativeAdView bindHeadline(UnifiedNativeAd ad, TextView headline,
                                                   UnifiedNativeAdView adView) {
        headline.setText(ad.getHeadline());
        return adView;
    }

    public static String bodyOf(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        return ad.getBody();
    }

    /**
     * Reads the body view registered in setupMainAssetViews, so registration must come first; that
     * same view is returned after its visibility is set.
     */
    public static View showBodyView(UnifiedNativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    public static View showCallToActionView(UnifiedNativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }

    public static void bindStarRating(UnifiedNativeAd ad, RatingBar ratingBar,
                                      UnifiedNativeAdView adView, int visibility) {
        // The Double from getStarRating is unboxed, so a null rating throws NullPointerException
        // before any visibility changes.
        ratingBar.setRating(ad.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    public static void bindAdvertiser(UnifiedNativeAd ad, TextView advertiser,
                                      UnifiedNativeAdView adView, int visibility) {
        advertiser.setText(ad.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }

    /**
     * Shows the Audience Network ad's advertiser as the title and tells whether it has a call to
     * action.
     */
    public static boolean bindTitle(NativeAd nativeAd, TextView title) {
        title.setText(nativeAd.getAdvertiserName());
        return nativeAd.hasCallToAction();
    }

    /**
     * Fills the call to action and the body text, and returns a new list of clickable views that
     * holds the title.
     */
    public static ArrayList<View> prepareClickableViews(Button callToAction, int visibility,
                                                        NativeAd nativeAd, TextView body, TextView title) {
        // The returned list holds only the title; the call to action and the body are filled here
        // but not added to it.
        callToAction.setVisibility(visibility);
        callToAction.setText(nativeAd.getAdCallToAction());
        body.setText(nativeAd.getAdBodyText());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        return clickableViews;
    }

    public static void loadAd(AdLoader adLoader) {
        // A fresh default AdRequest is built on each call, so no request state carries over
        // between loads.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * This mutates the builder from newBuilder, so reusing it appends again. For example,
     * newBuilder("index ") then appendAndLog(b, 3, tag) logs "index 3" at error level, and a
     * second call with 4 logs "index 34".
     */
    public static void appendAndLog(StringBuilder message, int value, String tag) {
        message.append(value);
        Log.e(tag, message.toString());
    }

    /**
     * The transition is overridden right after startActivity, as Android needs for it to apply to
     * that start. finish comes last, so the current screen leaves the back stack.
     */
    public static void startWithTransition(Activity activity, Intent intent, int enterAnim, int exitAnim) {
        activity.startActivity(intent);
        activity.overridePendingTransition(enterAnim, exitAnim);
        activity.finish();
    }

    /**
     * A tap on the text replays its fade-in.
     */
    public static void attachClickListener(FadeTextView fadeTextView) {
        fadeTextView.setOnClickListener(new BaseActivity.ClickListener());
    }
}
