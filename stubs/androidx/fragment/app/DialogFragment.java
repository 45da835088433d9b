// Stand-in for the support library's DialogFragment, over the framework's DialogFragment.
package androidx.fragment.app;

import android.app.Activity;

public abstract class DialogFragment extends android.app.DialogFragment {

    /** The host activity. */
    public final Activity requireActivity() {
        // Gives null when detached; AndroidX throws.
        return getActivity();
    }
}
