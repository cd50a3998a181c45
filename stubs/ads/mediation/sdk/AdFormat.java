// Stand-in for the mediation SDK (not served): the ad formats.
package ads.mediation.sdk;

public enum AdFormat { INTERSTITIAL, OFFERWALL, BANNER }
