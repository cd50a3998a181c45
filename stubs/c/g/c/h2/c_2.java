// Stand-in for the mediation SDK (not served), under the name its callers use: an error.
package c.g.c.h2;

public class c_2 {
    public final String message;

    public c_2(String message) {
        this.message = message;
    }
}
