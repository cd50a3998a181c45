// Stand-in for the Appnext SDK (not served): an interstitial callback.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
