/* Stand-in for IronSource's ad unit type, which can't be had here. */
package f.k.d;

public class h0 {
    public enum a {
        INTERSTITIAL
    }
}
