// Stand-in for an unnamed outside class (not served) that the splash screen only constructs.
package c.e.d;

public class h {
}
