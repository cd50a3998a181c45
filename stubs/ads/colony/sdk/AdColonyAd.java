// Stand-in for the second ad SDK (AdColony-shaped, not served): a filled interstitial. Closing
// after show() is reported later on the main looper.
package ads.colony.sdk;

import android.os.Handler;
import android.os.Looper;

public class AdColonyAd {
    private final AdColonyListener listener;
    private boolean shown;

    AdColonyAd(AdColonyListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (shown) return;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onClosed(this));
    }
}
