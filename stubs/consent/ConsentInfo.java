// Stand-in for the consent SDK's implementation of ConsentInformation. There is no consent server
// here: an info update finds that no consent form is required.
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import callbacks.ResultCallback;
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.ConsentRequestParameters;
import loaders.InfoLoader;
import requests.UpdateTask;
import support.Builder;

public final class ConsentInfo {

    public static final String STATUS_KEY = "privacy_options_requirement_status";

    public final Object lock = new Object();

    public boolean retrying;

    public final Store store;

    public final FormState formState = new FormState();

    public final InfoLoader loader = new InfoLoader();

    public ConsentRequestParameters params;

    private final AtomicBoolean infoUpdateCalled = new AtomicBoolean();

    ConsentInfo(Context context) {
        store = new Store(PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * Updates the consent info, then shows the consent form if one is required; as none is here,
     * the form's dismissal is told to the listener at once.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentFormDismissedListener listener) {
        this.params = params;
        UpdateTask task = new UpdateTask(loader, activity, params, new ResultCallback(this, 0), new Builder(this));
        ((Executor) loader.executor).execute(task);
        MainThread.handler.post(new ListenerCall(listener, 0));
    }

    public void markInfoUpdateCalled() {
        infoUpdateCalled.set(true);
    }

    public boolean isInfoUpdateCalled() {
        return infoUpdateCalled.get();
    }

    public boolean isRetrying() {
        synchronized (lock) {
            return retrying;
        }
    }

    public void setRetrying(boolean retrying) {
        synchronized (lock) {
            this.retrying = retrying;
        }
    }

    public boolean canRequestAds() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED.name().equals(store.preferences.getString(STATUS_KEY, null));
    }

    public static final class Store {

        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    /** The consent form waiting to be shown, if any. */
    public static final class FormState {

        public final AtomicReference<Object> current = new AtomicReference<>();
    }
}
