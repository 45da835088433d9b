// Stand-in for the Play services module version lookup: no module is installed on this host.
package modules;

import android.content.Context;

public final class StatusLookup {

    private StatusLookup() {
    }

    public static int lookup(Context context, String moduleId) {
        return 0;
    }

    public static int lookupWithFlag(Context context, String moduleId, boolean flag) {
        return 0;
    }
}
