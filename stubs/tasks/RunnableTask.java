// Stand-in for the consent SDK's after-show task: a shown form is used up, so it is dropped.
package tasks;

import consent.FormManager;

public final class RunnableTask implements Runnable {

    public final FormManager manager;

    public final int kind;

    public RunnableTask(FormManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.formRef.set(null);
    }
}
