/*
 * Reacts to the end of the chart fragment's progress animation. It starts a new interstitial ad
 * load and shows the interstitial already stored in StateBase.currentAd, if there is one. The
 * other animator callbacks do nothing.
 */
package app.compat.screens;

import android.animation.Animator;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import common.StateBase;
import support.Builder;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {

    public final ChartFragment fragment;

    public ProgressAnimatorListener(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    // Loads a fresh interstitial and shows the one loaded earlier, if any.
    @Override
    public final void onAnimationEnd(Animator animator) {
        Fragment fragment = this.fragment;
        // requireContext and requireActivity throw if the fragment is no longer attached when the
        // animation ends.
        Context context = fragment.requireContext();
        FragmentActivity activity = fragment.requireActivity();
        Builder builder = new Builder(19);
        String id = "ca-app-pub-0000000000000000/0000000000";
        InterstitialLoadCallback callback = new InterstitialLoadCallback();

        InterstitialAd.load(context, id, new AdRequest(builder), callback);

        // Reads the ad from an earlier load. The load started just above completes asynchronously,
        // so its result fills currentAd for a later run, not this one.
        InterstitialAd ad = StateBase.currentAd;

        if (ad != null) {
            ad.show(activity);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
