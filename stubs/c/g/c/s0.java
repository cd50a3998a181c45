// Stand-in for the mediation SDK (not served), under the name its callers use: a banner view.
package c.g.c;

import android.content.Context;
import android.widget.FrameLayout;

import c.g.c.j2.a_2;

public class s0 extends FrameLayout {
    public a_2 listener;

    public s0(Context context) {
        super(context);
    }

    public void setBannerListener(a_2 listener) {
        this.listener = listener;
    }
}
