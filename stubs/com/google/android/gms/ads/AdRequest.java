// Stand-in for Google Mobile Ads (not served): an ad request, built empty.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
