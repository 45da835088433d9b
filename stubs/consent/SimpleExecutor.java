// Stand-in for the SDK's direct executor: runs each task on the calling thread.
package consent;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
