// Stand-in for the second ad SDK (AdColony-shaped, not served), under the name its callers use:
// interstitial events. a: closed, b: filled, c: not filled.
package c.a.a;

public interface l {
    void a(k ad);

    void b(k ad);

    void c(m error);
}
