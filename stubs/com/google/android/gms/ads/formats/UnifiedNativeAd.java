// Stand-in for Google Mobile Ads (not served): a native ad's assets, here those of the test ad
// that AdLoader delivers: plain text, no icon.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    private final VideoController videoController = new VideoController();

    /**
     * Every getter returns a fixed value here, while the real ad returns the assets the ad server
     * sent.
     */
    public String getHeadline() { return "Test ad"; }

    public String getBody() { return "This is a test native ad."; }

    public String getCallToAction() { return "Open"; }

    public String getAdvertiser() { return "Test advertiser"; }

    public String getPrice() { return null; }

    public String getStore() { return null; }

    public Double getStarRating() { return 4.5; }

    public Image getIcon() { return null; }

    public VideoController getVideoController() { return videoController; }

    public void destroy() { }

    public interface Image {
        Drawable getDrawable();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
