// Stand-in for the consent SDK's form manager: with no consent server, no form ever loads.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class FormManager {

    public final AtomicReference<PrivacyForm> formRef = new AtomicReference<>();

    public final Executor executor = MainThread.executor;
}
