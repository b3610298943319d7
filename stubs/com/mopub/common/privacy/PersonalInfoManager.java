/* Stand-in for MoPub's consent manager, which can't be had here: it holds the two consent flags,
 * both false until the host grants consent or makes GDPR apply. */
package com.mopub.common.privacy;

public class PersonalInfoManager {
    private boolean canCollect;
    private boolean gdprApplies;

    public boolean canCollectPersonalInformation() {
        return canCollect;
    }

    public boolean gdprApplies() {
        return gdprApplies;
    }

    public void grantConsent() {
        canCollect = true;
    }

    public void forceGdprApplies() {
        gdprApplies = true;
    }
}
