// Stand-in for the support library's DialogFragment, over the framework's DialogFragment.
package x0;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public abstract class n_2 extends DialogFragment {

    /** Gives the dialog to show. */
    public abstract Dialog M();

    /** The host activity. */
    public final Activity H() {
        return getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return M();
    }
}
