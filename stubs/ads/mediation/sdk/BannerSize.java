// Stand-in for the mediation SDK (not served), readable names: a banner size (c.g.c.x).
package ads.mediation.sdk;

public enum BannerSize { STANDARD }
