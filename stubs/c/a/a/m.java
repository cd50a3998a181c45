// Stand-in for the second ad SDK (AdColony-shaped, not served), under the name its callers use:
// a request that was not filled.
package c.a.a;

public class m {
    public final String zoneId;

    public m(String zoneId) {
        this.zoneId = zoneId;
    }
}
