/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: a placement. a() starts a
 * request, b(id) finds it again. The host makes one with its id, and can make its requests or loads
 * find no fill. */
package com.calsavex.ads;

import java.util.ArrayList;
import java.util.List;

public class m {
    final String id;
    private final List<b> requests = new ArrayList<>();
    com.calsavex.ads.v.b requestError;
    com.calsavex.ads.v.b loadError;

    public m(String id) {
        this.id = id;
    }

    public b a() {
        b request = new b(this, id + "#" + (requests.size() + 1));
        requests.add(request);
        return request;
    }

    public b b(String requestId) {
        for (b request : requests) {
            if (request.b().equals(requestId)) {
                return request;
            }
        }
        return null;
    }

    /**
     * The host's side: later requests answer with no fill.
     */
    public m failRequests() {
        requestError = new com.calsavex.ads.v.b("No fill for " + id + ".");
        return this;
    }

    /**
     * The host's side: later loads answer with no fill.
     */
    public m failLoads() {
        loadError = new com.calsavex.ads.v.b("No ad to load for " + id + ".");
        return this;
    }

    /**
     * The kind of ad this placement gives.
     */
    com.calsavex.ads.t.a newAd() {
        return new com.calsavex.ads.t.a(id);
    }

    /**
     * The inline ad that the request with this id loaded.
     */
    com.calsavex.ads.t.l.b inlineAd(String requestId) {
        return (com.calsavex.ads.t.l.b) b(requestId).a().a();
    }
}
