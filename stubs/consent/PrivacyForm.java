// Stand-in for the consent SDK's ConsentForm implementation: dismissed as soon as it is shown.
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;

public final class PrivacyForm {

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        MainThread.handler.post(new ListenerCall(listener, 0));
    }
}
