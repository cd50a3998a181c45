// Stand-in for the mediation SDK (not served), under the name its callers use: a banner size;
// c is the standard one.
package c.g.c;

public class x {
    public static final x c = new x();
}
