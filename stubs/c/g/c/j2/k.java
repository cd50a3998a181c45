// Stand-in for the mediation SDK (not served), under the name its callers use: interstitial
// events. a: load failed, b: show failed, c: closed, d: opened, e: ready, f: shown, g: clicked.
package c.g.c.j2;

import c.g.c.h2.c_2;

public interface k {
    void a(c_2 error);

    void b(c_2 error);

    void c();

    void d();

    void e();

    void f();

    void g();
}
