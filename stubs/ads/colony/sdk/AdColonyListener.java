// Stand-in for the second ad SDK (AdColony-shaped, not served), readable names: interstitial
// events (c.a.a.l).
package ads.colony.sdk;

public interface AdColonyListener {
    void onClosed(AdColonyAd ad);

    void onRequestFilled(AdColonyAd ad);

    void onRequestNotFilled(AdColonyError error);
}
