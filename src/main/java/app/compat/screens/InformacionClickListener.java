/*
 * Handles clicks on the information screen, choosing by the action given at construction. Action 0
 * opens the privacy policy screen, 1 opens the main screen, and any other value goes through the
 * consent components. On that path it reads the form manager and consent info from cached
 * providers. It then shows the privacy options form, posts a ListenerCall with a code to the
 * main-thread handler, or queues a consent-info update on the loader's executor. The update is
 * queued only when one has been called before and no retry is running.
 */
package app.compat.screens;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import callbacks.ResultCallback;

import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.ConsentRequestParameters;

import consent.CachedProvider;
import consent.ConsentComponents;
import consent.ConsentInfo;
import consent.FormManager;
import consent.ListenerCall;
import consent.MainThread;
import consent.PrivacyForm;

import java.util.concurrent.Executor;

import loaders.InfoLoader;

import org.tiradadecartasgratis.compatibilidadparejas.Informacion;
import org.tiradadecartasgratis.compatibilidadparejas.MainActivity;
import org.tiradadecartasgratis.compatibilidadparejas.PoliticaPrivacidad;

import requests.UpdateTask;

import support.Builder;

import tasks.RunnableTask;

public final class InformacionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; every value other than 0 and 1 takes the consent path.
     */
    public final int action;

    public final Informacion activity;

    public InformacionClickListener(Informacion activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        Informacion activity = this.activity;

        Intent intencion;
        switch (action) {
            case 0:
                intencion = new Intent(activity, PoliticaPrivacidad.class);
                activity.startActivity(intencion);
                break;
            case 1:
                intencion = new Intent(activity, MainActivity.class);
                activity.startActivity(intencion);
                break;
            default:
                // Shows the privacy options form, or retries the consent update when it is not ready.
                ConsentDismissedListener listener = new ConsentDismissedListener();

                FormManager formManager = (FormManager) ((CachedProvider) ConsentComponents.get(activity).formManagerProvider).obtain();

                // Checks that the caller is on the main thread before consent state is read and
                // the form may be shown.
                MainThread.assertMainThread();

                ConsentInfo info = (ConsentInfo) ((CachedProvider) ConsentComponents.get(activity).consentInfoProvider).obtain();

                // With no consent info available, the listener is told through code 0 and no form
                // is shown.
                if (info == null) {
                    MainThread.handler.post(new ListenerCall(listener, 0));
                } else {
                    Object pending = info.formState.current.get();
                    PrivacyOptionsRequirementStatus notRequired = PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                    // This branch is entered when a form state is pending or privacy options are
                    // NOT_REQUIRED. The status reads as UNKNOWN until an info update has been
                    // called; after that it comes from the stored
                    // "privacy_options_requirement_status" string.
                    if (pending != null || (!info.isInfoUpdateCalled() ? PrivacyOptionsRequirementStatus.UNKNOWN
                            : PrivacyOptionsRequirementStatus.valueOf(info.store.preferences.getString("privacy_options_requirement_status", "UNKNOWN")))
                            == notRequired) {
                        Handler handler;
                        ListenerCall call;
                        // The same status is computed again. NOT_REQUIRED leads to code 2;
                        // otherwise the cached form is shown if there is one, and code 3 is posted
                        // if not.
                        if ((!info.isInfoUpdateCalled() ? PrivacyOptionsRequirementStatus.UNKNOWN
                                : PrivacyOptionsRequirementStatus.valueOf(info.store.preferences.getString("privacy_options_requirement_status", "UNKNOWN")))
                                == notRequired) {
                            handler = MainThread.handler;
                            call = new ListenerCall(listener, 2);
                        } else {
                            PrivacyForm form = formManager.formRef.get();
                            if (form != null) {
                                form.show(activity, listener);
                                // After the form is shown, a task is queued on the form manager's
                                // executor. The early return means no listener code is posted in
                                // this case.
                                RunnableTask task = new RunnableTask(formManager, 22);
                                formManager.executor.execute(task);
                                return;
                            }
                            handler = MainThread.handler;
                            call = new ListenerCall(listener, 3);
                        }
                        handler.post(call);
                    } else {
                        // Code 1 is posted first, whether or not a retry follows.
                        MainThread.handler.post(new ListenerCall(listener, 1));

                        if (info.isInfoUpdateCalled()) {
                            boolean retrying;
                            // Reads the retrying flag under the info's lock, so a value set by
                            // another thread is seen.
                            synchronized (info.lock) {
                                retrying = info.retrying;
                            }

                            if (!retrying) {
                                // Marks a retry as in progress before queuing it, so a second
                                // click before it finishes reaches the warning below instead.
                                info.setRetrying(true);
                                ConsentRequestParameters params = info.params;
                                ResultCallback resultCallback = new ResultCallback(info, 24);
                                Builder infoBuilder = new Builder(info);
                                InfoLoader loader = info.loader;
                                UpdateTask task = new UpdateTask(loader, activity, params, resultCallback, infoBuilder);
                                ((Executor) loader.executor).execute(task);
                                return;
                            }
                        }

                        // Reached when no info update has been called yet, or when a retry is
                        // already running.
                        Log.w("UserMessagingPlatform",
                                "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + info.isInfoUpdateCalled()
                                + ", retryRequestIsInProgress=" + info.isRetrying());
                    }
                }
                break;
        }
    }
}
