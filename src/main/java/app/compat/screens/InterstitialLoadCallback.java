/*
 * Stores the result of an interstitial ad load in the shared StateBase.currentAd. A failed load
 * clears the field, so an earlier ad is not shown afterwards.
 */
package app.compat.screens;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import common.StateBase;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("ContentValues", error.getMessage());
        StateBase.currentAd = null;
    }

    @Override
    public final void onAdLoaded(Object result) {
        // The cast expects the loaded result to be an InterstitialAd.
        InterstitialAd ad = (InterstitialAd) result;
        Log.d("ContentValues", "Ad was loaded.");
        StateBase.currentAd = ad;
    }
}
