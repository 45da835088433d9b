// Stand-in for the view-binding library's lookup helper.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {

    private ViewBindings() {
    }

    /** The view with that id inside rootView (rootView included), or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Also matches rootView itself, which AndroidX skips.
        return rootView.findViewById(id);
    }
}
