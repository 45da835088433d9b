// Stand-in for the support library's Fragment, hosted by HostActivity.
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment {

    public Bundle arguments;

    /** Set by onDestroyView, as the framework checks that the super call ran. */
    public boolean called;

    HostActivity host;

    public void onCreate(Bundle savedInstanceState) {
    }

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

    public final HostActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }
}
