package app.compat.screens;

import privacy.DismissListener;

/**
 * Used where dismissal needs no follow-up, such as the privacy options click.
 */
public final class ConsentDismissedListener implements DismissListener {

    // Nothing to do once the form is dismissed.
    @Override
    public final void onConsentFormDismissed() {
    }
}
