// Stand-in for the camera library's small runnables; kind picks the behaviour.
package E;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class F_2 implements Runnable {

    public final int kind;
    public final Object a;
    public final Object b;

    public F_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    public F_2(L_2 repository, E_2 camera) {
        this(0, repository, camera);
    }

    @Override
    public void run() {
        switch (kind) {
            case 21:
                // The job is polled: a finished job stops the wait.
                if (((m3.f_2) a).finished) {
                    ((boolean[]) b)[0] = false;
                }
                return;
            case 22:
                ((m3.f_2) a).failure = (Exception) b;
                return;
            case 23:
                ((r.l_2) a).sessionConfigUpdates++;
                ((CallbackToFutureAdapter.Completer) b).set(null);
                return;
            case 28:
                A0.b_2 fetcher = (A0.b_2) a;
                ((CallbackToFutureAdapter.Completer) b).set(fetcher.a);
                return;
            default:
                // A camera is released: once the last one is, the deinit future completes.
                L_2 repository = (L_2) a;
                synchronized (repository.a) {
                    repository.c.remove(b);
                    if (repository.c.isEmpty()) {
                        repository.e.set(null);
                        repository.d = null;
                        repository.e = null;
                    }
                }
                return;
        }
    }
}
