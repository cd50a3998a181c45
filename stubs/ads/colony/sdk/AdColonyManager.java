// Stand-in for the second ad SDK (AdColony-shaped, not served), readable names: its static entry
// points, passed on to the obfuscated stand-in c.a.a.a_2 that does the work.
package ads.colony.sdk;

import android.app.Activity;

import c.a.a.a_2;
import c.a.a.k;
import c.a.a.l;
import c.a.a.m;

public class AdColonyManager {

    public static boolean configure(Activity activity, String appId, String zoneId) {
        return a_2.e(activity, appId, zoneId);
    }

    public static boolean requestInterstitial(String zoneId, final AdColonyListener listener) {
        return a_2.h(zoneId, new l() {
            AdColonyAd ad;

            @Override public void a(k closed) { listener.onClosed(ad); }
            @Override public void b(k filled) { listener.onRequestFilled(ad = new AdColonyAd(filled)); }
            @Override public void c(m error) { listener.onRequestNotFilled(new AdColonyError(error.zoneId)); }
        });
    }
}
