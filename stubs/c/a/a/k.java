// Stand-in for the second ad SDK (AdColony-shaped, not served), under the name its callers use:
// a filled interstitial. b() and p() show it; closing is reported later on the main looper.
package c.a.a;

import android.os.Handler;
import android.os.Looper;

public class k {
    private final l listener;
    private boolean shown;

    k(l listener) {
        this.listener = listener;
    }

    public void b() {
        if (shown) return;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
    }

    public void p() {
        b();
    }
}
