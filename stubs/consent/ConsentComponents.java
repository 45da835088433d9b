// Stand-in for the consent SDK's component registry: one per app, giving the consent info and the
// form manager, each created on first use.
package consent;

import android.content.Context;

public final class ConsentComponents {

    private static ConsentComponents instance;

    private final Context app;

    public final CachedProvider consentInfoProvider;

    public final CachedProvider formManagerProvider;

    private ConsentComponents(Context app) {
        this.app = app;
        consentInfoProvider = new CachedProvider() {
            @Override
            protected Object create() {
                return new ConsentInfo(app);
            }
        };
        formManagerProvider = new CachedProvider() {
            @Override
            protected Object create() {
                return new FormManager();
            }
        };
    }

    public static synchronized ConsentComponents get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new ConsentComponents(app);
        }
        return instance;
    }
}
