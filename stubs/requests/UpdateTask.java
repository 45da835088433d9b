// Stand-in for the consent SDK's info update. There is no consent server: privacy options are
// never required, which it stores before telling the success callback on the main thread.
package requests;

import android.app.Activity;

import callbacks.ResultCallback;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.ConsentRequestParameters;
import consent.ConsentInfo;
import consent.MainThread;
import loaders.InfoLoader;
import support.Builder;

public final class UpdateTask implements Runnable {

    public final InfoLoader loader;

    public final Activity activity;

    public final ConsentRequestParameters params;

    public final ResultCallback onSuccess;

    public final Builder onFailure;

    public UpdateTask(InfoLoader loader, Activity activity, ConsentRequestParameters params, ResultCallback onSuccess, Builder onFailure) {
        this.loader = loader;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        ConsentInfo info = onSuccess.info;
        info.store.preferences.edit()
                .putString(ConsentInfo.STATUS_KEY, PrivacyOptionsRequirementStatus.NOT_REQUIRED.name())
                .apply();
        info.markInfoUpdateCalled();
        MainThread.handler.post(onSuccess);
    }
}
