// Stand-in for the Audience Network SDK (not served): where a native ad's icon goes.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows nothing in this stub; in Audience Network it displays the advertiser's icon.
 */
public class AdIconView extends ImageView {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
