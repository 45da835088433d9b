// Stand-in for the ads SDK's InterstitialAdLoadCallback.
package interstitial;

import adcore.LoadError;

public abstract class FullScreenAdCallback {

    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
