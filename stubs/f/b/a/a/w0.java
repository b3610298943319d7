/* Stand-in for Amazon's mediation type, which can't be had here. */
package f.b.a.a;

public enum w0 {
    MOPUB
}
