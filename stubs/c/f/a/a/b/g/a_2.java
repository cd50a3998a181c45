// Stand-in for the mediation SDK (not served), under the name its callers use: its static entry
// points. Loads succeed when the app key given to c0 is non-empty; callbacks come later on the
// main looper, to the listener set by then; shows report opened, then closed.
package c.f.a.a.b.g;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c.g.c.h2.c_2;
import c.g.c.j2.k;
import c.g.c.j2.p;
import c.g.c.p0;
import c.g.c.s0;
import c.g.c.x;

public class a_2 {
    private static String appKey;
    private static k interstitialListener;
    private static p offerwallListener;
    private static boolean interstitialReady, offerwallAvailable;

    private static boolean keyed() {
        return appKey != null && !appKey.isEmpty();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** init: the offerwall reports its availability once set up. */
    public static void c0(Activity activity, String key, p0... formats) {
        appKey = key;
        for (p0 format : formats) {
            if (format == p0.OFFERWALL) {
                post(() -> {
                    offerwallAvailable = keyed();
                    if (offerwallListener != null) offerwallListener.k(offerwallAvailable);
                });
            }
        }
    }

    public static void J0(k listener) {
        interstitialListener = listener;
    }

    public static void u0() {
        interstitialReady = false;
        post(() -> {
            interstitialReady = keyed();
            if (interstitialListener == null) return;
            if (interstitialReady) interstitialListener.e();
            else interstitialListener.a(new c_2("empty app key"));
        });
    }

    public static boolean l0() {
        return interstitialReady;
    }

    public static void N0(String placement) {
        v0();
    }

    public static void v0() {
        if (!interstitialReady) {
            post(() -> { if (interstitialListener != null) interstitialListener.b(new c_2("no ad ready")); });
            return;
        }
        interstitialReady = false;
        post(() -> {
            if (interstitialListener == null) return;
            interstitialListener.d();
            interstitialListener.f();
            interstitialListener.c();
        });
    }

    public static void K0(p listener) {
        offerwallListener = listener;
    }

    public static boolean n0() {
        return offerwallAvailable;
    }

    public static void O0(String placement) {
        x0();
    }

    public static void x0() {
        post(() -> {
            if (offerwallListener == null) return;
            if (!offerwallAvailable) {
                offerwallListener.j(new c_2("offerwall not available"));
                return;
            }
            offerwallListener.h();
            offerwallListener.n();
        });
    }

    public static s0 s(Activity activity, x size) {
        return new s0(activity);
    }

    public static void t0(s0 banner) {
        post(() -> {
            if (banner.listener == null) return;
            if (keyed()) banner.listener.b();
            else banner.listener.a(new c_2("empty app key"));
        });
    }
}
