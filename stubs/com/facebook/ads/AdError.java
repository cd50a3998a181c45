// Stand-in for the Audience Network SDK (not served): why a load failed.
package com.facebook.ads;

/**
 * Only a message field in this stub; the Audience Network class gives an error code and message
 * through getters.
 */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
