// Stand-in for the mediation SDK (not served), readable names: an error (c.g.c.h2.c_2).
package ads.mediation.sdk.errors;

public class AdError2 {
    public final String message;

    public AdError2(String message) {
        this.message = message;
    }
}
