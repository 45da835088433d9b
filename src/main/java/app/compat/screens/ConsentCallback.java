/*
 * Runs when the consent form is dismissed: if ads may now be requested, it sets the activity's
 * initializeCalled flag.
 */
package app.compat.screens;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;

import consent.ConsentInfo;

import org.tiradadecartasgratis.compatibilidadparejas.MainActivity;

public final class ConsentCallback implements OnConsentFormDismissedListener {

    public final MainActivity activity;

    public ConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed() {
        MainActivity activity = this.activity;

        ConsentInfo info = activity.consentInformation;

        if (info.canRequestAds()) {
            // Sets the flag to true and ignores the previous value that getAndSet returns.
            activity.initializeCalled.getAndSet(true);
        }
    }
}
