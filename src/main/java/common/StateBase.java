/*
 * Keeps one interstitial in a static field shared by every screen, and offers a null check that
 * throws a NullPointerException with no message.
 */
package common;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Base of the operation states.
 */
public abstract class StateBase {

    /**
     * The interstitial loaded last, shown when a result chart finishes.
     */
    public static InterstitialAd currentAd;

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
