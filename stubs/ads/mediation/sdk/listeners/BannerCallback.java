// Stand-in for the mediation SDK (not served): banner events.
package ads.mediation.sdk.listeners;

import ads.mediation.sdk.errors.AdError2;

public interface BannerCallback {
    void onLoaded();

    void onLoadFailed(AdError2 error);

    void onClicked();
}
