// Stand-in for a library serial executor's state.
package r2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds an executor, queue and flag; nothing runs.
 */
public final class g {

    public final Executor a;
    public final ConcurrentLinkedQueue<Runnable> b = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean c = new AtomicBoolean();

    public g(Executor executor) {
        this.a = executor;
    }
}
