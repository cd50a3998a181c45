// Stand-in for the second ad SDK (AdColony-shaped, not served): interstitial events.
package ads.colony.sdk;

public interface AdColonyListener {
    void onClosed(AdColonyAd ad);

    void onRequestFilled(AdColonyAd ad);

    void onRequestNotFilled(AdColonyError error);
}
