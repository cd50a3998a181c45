// Stand-in for the mediation SDK (not served): interstitial events.
package ads.mediation.sdk.listeners;

import ads.mediation.sdk.errors.AdError2;

public interface InterstitialCallback {
    void onReady();

    void onLoadFailed(AdError2 error);

    void onOpened();

    void onClosed();

    void onShown();

    void onShowFailed(AdError2 error);

    void onClicked();
}
