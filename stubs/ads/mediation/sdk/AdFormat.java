// Stand-in for the mediation SDK (not served), readable names: the ad formats (c.g.c.p0).
package ads.mediation.sdk;

public enum AdFormat { INTERSTITIAL, OFFERWALL, BANNER }
