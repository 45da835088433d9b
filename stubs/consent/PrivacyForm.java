// Stand-in for the consent SDK's ConsentForm: dismissed as soon as it is shown.
package consent;

import android.app.Activity;

import privacy.DismissListener;

public final class PrivacyForm {

    public void show(Activity activity, DismissListener listener) {
        MainThread.handler.post(new ListenerCall(listener, 0));
    }
}
