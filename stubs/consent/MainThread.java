// Stand-in for the consent SDK's thread utilities: the main thread's handler and a background
// executor.
package consent;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final BackgroundExecutor executor = new BackgroundExecutor();

    private MainThread() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
