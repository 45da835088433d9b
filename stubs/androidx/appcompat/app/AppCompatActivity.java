// Stand-in for AppCompatActivity, the base of the app's activities: a fragment-hosting Activity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Empty here; AndroidX adds an AppCompat delegate.
 */
public class AppCompatActivity extends FragmentActivity {
}
