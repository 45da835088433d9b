// Stand-in for the Play services module loader's version source.
package modules;

import android.content.Context;

public interface StatusSource {

    int resolveStatus(Context context, String moduleId);

    int resolveStatusWithFlag(Context context, String moduleId, boolean flag);
}
