// Stand-in for the mediation SDK (not served), readable names: a banner view (c.g.c.s0).
package ads.mediation.sdk;

import android.content.Context;

import ads.mediation.sdk.errors.AdError2;
import ads.mediation.sdk.listeners.BannerCallback;
import c.g.c.h2.c_2;
import c.g.c.j2.a_2;
import c.g.c.s0;

public class BannerView extends s0 {
    public BannerView(Context context) {
        super(context);
    }

    public void setBannerListener(final BannerCallback callback) {
        setBannerListener(new a_2() {
            @Override public void a(c_2 error) { callback.onLoadFailed(new AdError2(error.message)); }
            @Override public void b() { callback.onLoaded(); }
            @Override public void c() { callback.onClicked(); }
        });
    }
}
