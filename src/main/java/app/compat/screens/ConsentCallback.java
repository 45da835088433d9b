package app.compat.screens;

import consent.ConsentInfo;

import org.tiradadecartasgratis.compatibilidadparejas.MainActivity;

import privacy.DismissListener;

public final class ConsentCallback implements DismissListener {

    public final MainActivity activity;

    public ConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed() {
        MainActivity activity = this.activity;

        ConsentInfo info = activity.consentInformation;

        // Marks initialization only when consent allows ads. Once true, getAndSet(true) leaves the
        // flag unchanged on later dismissals.
        if (info.canRequestAds()) {
            activity.initializeCalled.getAndSet(true);
        }
    }
}
