// Stand-in for the Audience Network SDK (not served): a native test ad. It loads when its
// placement id is non-empty; callbacks come later on the main looper; the registered views
// report clicks.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private List<View> clickableViews;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError("No fill: empty placement id"));
            } else {
                listener.onMediaDownloaded(this);
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * These give fixed text in this stub, unlike Audience Network, which returns the loaded ad's
     * own values.
     */
    public String getAdvertiserName() { return "Test advertiser"; }
    public String getAdBodyText() { return "This is a test native ad."; }
    public String getAdCallToAction() { return "Open"; }
    public boolean hasCallToAction() { return true; }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView,
                                           List<View> clickableViews) {
        unregisterView();
        this.clickableViews = clickableViews;
        for (View view : clickableViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
        listener.onLoggingImpression(this);
    }

    public void unregisterView() {
        if (clickableViews == null) return;
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews = null;
    }
}
