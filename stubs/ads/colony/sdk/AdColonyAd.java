// Stand-in for the second ad SDK (AdColony-shaped, not served), readable names: a filled
// interstitial (c.a.a.k).
package ads.colony.sdk;

import c.a.a.k;

public class AdColonyAd {
    private final k ad;

    AdColonyAd(k ad) {
        this.ad = ad;
    }

    public void show() {
        ad.b();
    }
}
