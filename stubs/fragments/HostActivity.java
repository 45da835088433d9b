// Stand-in for the support library's fragment host: an Activity that adds BaseFragments into
// container views and tells them when it is destroyed.
package fragments;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class HostActivity extends Activity {

    private final List<BaseFragment> fragments = new ArrayList<>();

    public void addFragment(int containerId, BaseFragment fragment) {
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
        for (BaseFragment fragment : fragments) {
            fragment.onDestroyView();
            fragment.host = null;
        }
        fragments.clear();
        super.onDestroy();
    }
}
