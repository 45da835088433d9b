// Stand-in for AppCompatActivity, the base of the app's activities: a fragment-hosting Activity.
package app.base;

import fragments.HostActivity;

public class BaseActivity extends HostActivity {
}
