// Stand-in for the mediation SDK (not served): a banner size.
package ads.mediation.sdk;

public enum BannerSize { STANDARD }
