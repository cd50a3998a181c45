// Stand-in for the mediation SDK (not served), under the name its callers use: banner events.
// a: load failed, b: loaded, c: clicked.
package c.g.c.j2;

import c.g.c.h2.c_2;

public interface a_2 {
    void a(c_2 error);

    void b();

    void c();
}
