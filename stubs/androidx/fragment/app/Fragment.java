// Stand-in for the support library's Fragment, hosted by FragmentActivity.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    public Bundle arguments;

    /** Set by onDestroyView, as the framework checks that the super call ran. */
    public boolean called;

    FragmentActivity host;

    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Takes no savedInstanceState here, unlike AndroidX's onCreateView.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onDestroyView() {
        called = true;
    }

    public final boolean isAdded() {
        return host != null;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }
}
