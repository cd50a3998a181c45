// Stand-in for the second ad SDK (AdColony-shaped, not served): configure, then request an
// interstitial for a zone; the request is filled when the app id and the zone are non-empty.
// Callbacks come later on the main looper.
package ads.colony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdColonyManager {
    private static String appId;

    public static boolean configure(Activity activity, String id, String zoneId) {
        appId = id;
        return id != null && !id.isEmpty();
    }

    public static boolean requestInterstitial(String zoneId, AdColonyListener listener) {
        boolean filled = appId != null && !appId.isEmpty() && zoneId != null && !zoneId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) listener.onRequestFilled(new AdColonyAd(listener));
            else listener.onRequestNotFilled(new AdColonyError(zoneId));
        });
        return filled;
    }
}
