// Stand-in for the mediation SDK (not served), under the name its callers use: the ad formats.
package c.g.c;

public enum p0 { INTERSTITIAL, OFFERWALL, BANNER }
