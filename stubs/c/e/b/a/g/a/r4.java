// Stand-in for Google Mobile Ads' internal native ad (not served), under the name the callers
// cast to: a test ad with plain text assets; c_4 is its icon image, none here.
package c.e.b.a.g.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class r4 extends UnifiedNativeAd {
    public Image c_4;
    private final VideoController videoController = new VideoController();

    @Override public String getHeadline() { return "Test ad"; }
    @Override public String getBody() { return "This is a test native ad."; }
    @Override public String getCallToAction() { return "Open"; }
    @Override public String getAdvertiser() { return "Test advertiser"; }
    @Override public String getPrice() { return null; }
    @Override public String getStore() { return null; }
    @Override public Double getStarRating() { return 4.5; }
    @Override public VideoController getVideoController() { return videoController; }
    @Override public void destroy() { }

    public static class Image {
        public Drawable b;
    }
}
