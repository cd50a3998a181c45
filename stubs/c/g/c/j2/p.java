// Stand-in for the mediation SDK (not served), under the name its callers use: offerwall events.
// h: opened, i: credited, j: show failed, k: availability, m: credits failed, n: closed.
package c.g.c.j2;

import c.g.c.h2.c_2;

public interface p {
    void h();

    boolean i(int credits, int totalCredits, boolean totalCreditsFlag);

    void j(c_2 error);

    void k(boolean available);

    void m(c_2 error);

    void n();
}
