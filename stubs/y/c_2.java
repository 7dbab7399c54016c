// Stand-in for a camera-library runnable; kind 1 completes CameraX's shutdown.
package y;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Only kind 1 acts: it completes b with null.
 */
public final class c_2 implements Runnable {

    public final int kind;
    public final Object a;
    public final Object b;

    public c_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((CallbackToFutureAdapter.Completer) b).set(null);
        }
    }
}
