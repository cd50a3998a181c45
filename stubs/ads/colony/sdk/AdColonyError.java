// Stand-in for the second ad SDK (AdColony-shaped, not served): a request that was not filled.
package ads.colony.sdk;

public class AdColonyError {
    public final String zoneId;

    public AdColonyError(String zoneId) {
        this.zoneId = zoneId;
    }
}
