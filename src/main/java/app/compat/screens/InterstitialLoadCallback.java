package app.compat.screens;

import android.util.Log;

import adcore.LoadError;
import common.StateBase;
import interstitial.FullScreenAd;
import interstitial.FullScreenAdCallback;

public final class InterstitialLoadCallback extends FullScreenAdCallback {

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        String s = "ContentValues";
        String message = error.message;
        Log.d(s, message);
        // Clearing the shared ad keeps a previously loaded one from being shown after a failed
        // load.
        StateBase.currentAd = null;
    }

    @Override
    public final void onAdLoaded(Object result) {
        FullScreenAd ad = (FullScreenAd) result;
        Log.d("ContentValues", "Ad was loaded.");
        // Stored statically so ProgressAnimatorListener can show it later.
        StateBase.currentAd = ad;
    }
}
