// Stand-in for the consent SDK's dismissal call: tells the listener, with the form error code
// (0 none, 1 consent info not ready, 2 privacy options not required, 3 no form available).
package consent;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;

public final class ListenerCall implements Runnable {

    public final OnConsentFormDismissedListener listener;

    public final int code;

    public ListenerCall(OnConsentFormDismissedListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        // code is never passed on, while the SDK hands its listener a FormError, or null when
        // there is none.
        listener.onConsentFormDismissed();
    }
}
