// Stand-in for the ads SDK's InterstitialAd. There is no ad network here: every load fails, told
// later on the main thread as the SDK does.
package interstitial;

import android.app.Activity;
import android.content.Context;

import adcore.LoadError;
import adcore.LoadRequest;
import consent.MainThread;

public class FullScreenAd {

    /** The activity the ad was last shown over. */
    public Activity shownOver;

    public static void load(Context context, String adUnitId, LoadRequest request, FullScreenAdCallback callback) {
        LoadError error = new LoadError("No ad network is reachable for " + adUnitId);
        MainThread.handler.post(() -> callback.onAdFailedToLoad(error));
    }

    public void show(Activity activity) {
        shownOver = activity;
    }
}
