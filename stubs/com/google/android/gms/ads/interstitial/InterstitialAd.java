// Stand-in for the ads SDK's InterstitialAd. There is no ad network here: every load fails, told
// later on the main thread as the SDK does.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import consent.MainThread;

public class InterstitialAd {

    /** The activity the ad was last shown over. */
    public Activity shownOver;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        LoadAdError error = new LoadAdError("No ad network is reachable for " + adUnitId);
        MainThread.handler.post(() -> callback.onAdFailedToLoad(error));
    }

    public void show(Activity activity) {
        // Only recorded here; the SDK shows the ad full screen.
        shownOver = activity;
    }
}
