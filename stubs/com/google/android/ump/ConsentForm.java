// Stand-in for the consent SDK's ConsentForm: only its OnConsentFormDismissedListener.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {

        void onConsentFormDismissed();
    }
}
