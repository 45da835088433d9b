// Stand-in for the support library's fragment host: an Activity that adds Fragments into
// container views and tells them when it is destroyed.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentActivity extends Activity {

    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * Runs the fragment callbacks at once, unlike AndroidX's deferred transactions.
     */
    public void addFragment(int containerId, Fragment fragment) {
        ViewGroup container = findViewById(containerId);
        fragment.host = this;
        fragments.add(fragment);
        fragment.onCreate(fragment.arguments);
        View view = fragment.onCreateView(getLayoutInflater(), container);
        container.addView(view);
        fragment.onViewCreated(view);
    }

    @Override
    protected void onDestroy() {
        for (Fragment fragment : fragments) {
            fragment.onDestroyView();
            fragment.host = null;
        }
        fragments.clear();
        super.onDestroy();
    }
}
