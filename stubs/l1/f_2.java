// Stand-in for Room's query runner: runs a query callable against the database.
package l1;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

public final class f_2 {

    private f_2() {
    }

    public static <R> R b(a0_2 db, CancellationSignal signal, Callable<R> callable) {
        signal.throwIfCanceled();
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
