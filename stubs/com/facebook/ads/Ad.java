// Stand-in for the Audience Network SDK (not served): any ad.
package com.facebook.ads;

public interface Ad {
}
