// Stand-in for Google Mobile Ads (not served): why a load failed.
package com.google.android.gms.ads;

public class LoadAdError {
    public final String message;

    /**
     * The real error also carries a code and a domain.
     */
    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
