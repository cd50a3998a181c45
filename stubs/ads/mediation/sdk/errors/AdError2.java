// Stand-in for the mediation SDK (not served): an error.
package ads.mediation.sdk.errors;

public class AdError2 {
    public final String message;

    public AdError2(String message) {
        this.message = message;
    }
}
