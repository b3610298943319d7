/* Stand-in for Fyber's MoPub adapter configuration, which can't be had here; only its class name is
 * used. */
package com.fyber.mediation.mopub;

public class a {
}
