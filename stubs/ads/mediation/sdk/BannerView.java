// Stand-in for the mediation SDK (not served): a banner view.
package ads.mediation.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import ads.mediation.sdk.listeners.BannerCallback;

public class BannerView extends FrameLayout {
    public BannerCallback listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setBannerListener(BannerCallback listener) {
        this.listener = listener;
    }
}
