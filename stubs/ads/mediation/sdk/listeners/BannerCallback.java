// Stand-in for the mediation SDK (not served), readable names: banner events (c.g.c.j2.a_2).
package ads.mediation.sdk.listeners;

import ads.mediation.sdk.errors.AdError2;

public interface BannerCallback {
    void onLoaded();

    void onLoadFailed(AdError2 error);

    void onClicked();
}
