/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: its MoPub adapter
 * configuration, registered with MoPub by class name. */
package com.calsavex.ads.adapters.mopub;

public class b {
}
