package app.compat.screens;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;

/**
 * Used where dismissal needs no follow-up, such as the privacy options click.
 */
public final class ConsentDismissedListener implements OnConsentFormDismissedListener {

    // Nothing to do once the form is dismissed.
    @Override
    public final void onConsentFormDismissed() {
    }
}
