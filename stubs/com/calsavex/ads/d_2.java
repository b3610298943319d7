/* Stand-in for the com.calsavex.ads ad SDK, which can't be had here: its one controller. It keeps
 * the placements the host registers, the consent and platform the adapters pass, and the registered
 * interscroller container. register and reset are the host's side. */
package com.calsavex.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    private static d_2 instance;

    private final Map<String, m> placements = new HashMap<>();
    private final Consent consent = new Consent();
    private com.calsavex.ads.w.d_2 initListener;
    private Context context;
    private boolean initialized;
    private e_2 mediationPlatform;
    private com.calsavex.ads.containers.c interscroller;

    public enum e_2 {
        MOPUB
    }

    public static synchronized d_2 v() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    /**
     * The host's side: forgets the controller, as a new process would.
     */
    public static synchronized void reset() {
        instance = null;
    }

    public void a(com.calsavex.ads.w.d_2 listener) {
        initListener = listener;
    }

    /**
     * Initializes the controller for the app id; an empty id reports an error instead.
     */
    public void a(Context context, g_2 config, String appId) {
        if (appId == null || appId.isEmpty()) {
            if (initListener != null) {
                initListener.onInitError(new com.calsavex.ads.v.b("The app id is empty."));
            }
            return;
        }
        this.context = context;
        initialized = true;
        if (initListener != null) {
            initListener.onInit();
        }
    }

    public boolean m() {
        return initialized;
    }

    public Context d() {
        return context;
    }

    public Consent c() {
        return consent;
    }

    public void a(e_2 platform) {
        mediationPlatform = platform;
    }

    public e_2 getMediationPlatform() {
        return mediationPlatform;
    }

    /**
     * Registers the interscroller container; null clears it.
     */
    public void a(com.calsavex.ads.containers.c container) {
        interscroller = container;
    }

    public com.calsavex.ads.containers.c getInterscroller() {
        return interscroller;
    }

    public m a(String placementId) throws com.calsavex.ads.v.d_2 {
        m placement = placements.get(placementId);
        if (placement == null) {
            throw new com.calsavex.ads.v.d_2("No placement " + placementId + ".");
        }
        return placement;
    }

    public void register(String placementId, m placement) {
        placements.put(placementId, placement);
    }

    /**
     * The user's consent as the app last passed it.
     */
    public static class Consent {
        private com.calsavex.ads.u.c canCollectPersonalData = com.calsavex.ads.u.c.UNKNOWN;
        private com.calsavex.ads.u.c gdprApplies = com.calsavex.ads.u.c.UNKNOWN;

        public void a(com.calsavex.ads.u.c canCollectPersonalData, com.calsavex.ads.u.c gdprApplies,
                      String consentString, long time) {
            this.canCollectPersonalData = canCollectPersonalData;
            this.gdprApplies = gdprApplies;
        }

        public com.calsavex.ads.u.c getCanCollectPersonalData() {
            return canCollectPersonalData;
        }

        public com.calsavex.ads.u.c getGdprApplies() {
            return gdprApplies;
        }
    }
}
