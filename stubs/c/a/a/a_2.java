// Stand-in for the second ad SDK (AdColony-shaped, not served), under the name its callers use:
// configure, then request an interstitial for a zone; the request is filled when the app id and
// the zone are non-empty. Callbacks come later on the main looper.
package c.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private static String appId;

    public static boolean e(Activity activity, String id, String zoneId) {
        appId = id;
        return id != null && !id.isEmpty();
    }

    public static boolean h(String zoneId, l listener) {
        boolean filled = appId != null && !appId.isEmpty() && zoneId != null && !zoneId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) listener.b(new k(listener));
            else listener.c(new m(zoneId));
        });
        return filled;
    }
}
