// Stand-in for the view-binding library's lookup helper.
package lookup;

import android.view.View;

public final class ViewLookup {

    private ViewLookup() {
    }

    /** The view with that id inside root (root included), or null. */
    public static View findById(View root, int id) {
        return root.findViewById(id);
    }
}
