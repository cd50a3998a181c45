// Stand-in for the mediation SDK (not served): its static entry points. Loads succeed when the
// app key given to init is non-empty; callbacks come later on the main looper, to the listener
// set by then; shows report opened, then closed.
package ads.mediation.api.core.bridge.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.mediation.sdk.AdFormat;
import ads.mediation.sdk.BannerSize;
import ads.mediation.sdk.BannerView;
import ads.mediation.sdk.errors.AdError2;
import ads.mediation.sdk.listeners.InterstitialCallback;
import ads.mediation.sdk.listeners.OfferwallCallback;

/**
 * Imitates the mediation SDK's static entry points with shared static state: init stores the app
 * key, and each load, show and availability result is posted to the main looper, succeeding only
 * when that key is non-empty. Listeners are read when the posted task runs, so one set just after
 * a call still gets its callbacks.
 */
public class AdManager {
    private static String appKey;
    private static InterstitialCallback interstitialListener;
    private static OfferwallCallback offerwallListener;
    private static boolean interstitialReady, offerwallAvailable;

    private static boolean keyed() {
        return appKey != null && !appKey.isEmpty();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The offerwall reports its availability once set up. */
    public static void init(Activity activity, String key, AdFormat... formats) {
        appKey = key;
        for (AdFormat format : formats) {
            if (format == AdFormat.OFFERWALL) {
                post(() -> {
                    offerwallAvailable = keyed();
                    if (offerwallListener != null) offerwallListener.onAvailabilityChanged(offerwallAvailable);
                });
            }
        }
    }

    public static void setInterstitialListener(InterstitialCallback listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = false;
        post(() -> {
            interstitialReady = keyed();
            if (interstitialListener == null) return;
            if (interstitialReady) interstitialListener.onReady();
            else interstitialListener.onLoadFailed(new AdError2("empty app key"));
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placement) {
        showInterstitial();
    }

    public static void showInterstitial() {
        if (!interstitialReady) {
            post(() -> { if (interstitialListener != null) interstitialListener.onShowFailed(new AdError2("no ad ready")); });
            return;
        }
        interstitialReady = false;
        post(() -> {
            if (interstitialListener == null) return;
            interstitialListener.onOpened();
            interstitialListener.onShown();
            interstitialListener.onClosed();
        });
    }

    public static void setOfferwallListener(OfferwallCallback listener) {
        offerwallListener = listener;
    }

    public static boolean isOfferwallAvailable() {
        return offerwallAvailable;
    }

    public static void showOfferwall(String placement) {
        showOfferwall();
    }

    public static void showOfferwall() {
        post(() -> {
            if (offerwallListener == null) return;
            if (!offerwallAvailable) {
                offerwallListener.onShowFailed(new AdError2("offerwall not available"));
                return;
            }
            offerwallListener.onOpened();
            offerwallListener.onClosed();
        });
    }

    public static BannerView createBanner(Activity activity, BannerSize size) {
        return new BannerView(activity);
    }

    public static void loadBanner(BannerView banner) {
        post(() -> {
            if (banner.listener == null) return;
            if (keyed()) banner.listener.onLoaded();
            else banner.listener.onLoadFailed(new AdError2("empty app key"));
        });
    }
}
