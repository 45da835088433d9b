// Stand-in for Room's query runner: runs a query callable against the database.
package androidx.room;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

public final class CoroutinesRoom {

    private CoroutinesRoom() {
    }

    public static <R> R execute(RoomDatabase db, CancellationSignal signal, Callable<R> callable) {
        signal.throwIfCanceled();
        try {
            // Runs on the calling thread here; Room's version suspends.
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
