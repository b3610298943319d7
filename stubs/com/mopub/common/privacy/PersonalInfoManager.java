/* Stand-in for MoPub's consent manager, which can't be had here: it holds the two consent flags,
 * both false until the host grants consent. */
package com.mopub.common.privacy;

public class PersonalInfoManager {
    private boolean canCollect;

    public boolean canCollectPersonalInformation() {
        return canCollect;
    }

    public boolean gdprApplies() {
        return false;
    }

    public void grantConsent() {
        canCollect = true;
    }
}
