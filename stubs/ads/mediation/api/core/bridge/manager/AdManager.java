// Stand-in for the mediation SDK (not served), readable names: the static entry points, passed
// on to the obfuscated stand-in c.f.a.a.b.g.a_2 that does the work.
package ads.mediation.api.core.bridge.manager;

import android.app.Activity;

import ads.mediation.sdk.AdFormat;
import ads.mediation.sdk.BannerSize;
import ads.mediation.sdk.BannerView;
import ads.mediation.sdk.errors.AdError2;
import ads.mediation.sdk.listeners.InterstitialCallback;
import ads.mediation.sdk.listeners.OfferwallCallback;
import c.f.a.a.b.g.a_2;
import c.g.c.h2.c_2;
import c.g.c.j2.k;
import c.g.c.j2.p;
import c.g.c.p0;

public class AdManager {

    public static void init(Activity activity, String appKey, AdFormat format) {
        a_2.c0(activity, appKey, p0.valueOf(format.name()));
    }

    public static void setInterstitialListener(final InterstitialCallback callback) {
        a_2.J0(callback == null ? null : new k() {
            @Override public void a(c_2 error) { callback.onLoadFailed(new AdError2(error.message)); }
            @Override public void b(c_2 error) { callback.onShowFailed(new AdError2(error.message)); }
            @Override public void c() { callback.onClosed(); }
            @Override public void d() { callback.onOpened(); }
            @Override public void e() { callback.onReady(); }
            @Override public void f() { callback.onShown(); }
            @Override public void g() { callback.onClicked(); }
        });
    }

    public static void loadInterstitial() {
        a_2.u0();
    }

    public static boolean isInterstitialReady() {
        return a_2.l0();
    }

    public static void showInterstitial(String placement) {
        a_2.N0(placement);
    }

    public static void setOfferwallListener(final OfferwallCallback callback) {
        a_2.K0(callback == null ? null : new p() {
            @Override public void h() { callback.onOpened(); }
            @Override public boolean i(int credits, int total, boolean flag) { return callback.onCredited(credits, total, flag); }
            @Override public void j(c_2 error) { callback.onShowFailed(new AdError2(error.message)); }
            @Override public void k(boolean available) { callback.onAvailabilityChanged(available); }
            @Override public void m(c_2 error) { callback.onCreditsFailed(new AdError2(error.message)); }
            @Override public void n() { callback.onClosed(); }
        });
    }

    public static boolean isOfferwallAvailable() {
        return a_2.n0();
    }

    public static void showOfferwall(String placement) {
        a_2.O0(placement);
    }

    public static BannerView createBanner(Activity activity, BannerSize size) {
        return new BannerView(activity);
    }

    public static void loadBanner(BannerView bannerView) {
        a_2.t0(bannerView);
    }
}
