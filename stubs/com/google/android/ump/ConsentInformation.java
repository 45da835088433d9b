// Stand-in for the consent SDK's ConsentInformation: only its PrivacyOptionsRequirementStatus.
package com.google.android.ump;

public interface ConsentInformation {

    enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        REQUIRED,
        NOT_REQUIRED
    }
}
