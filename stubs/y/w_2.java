// Stand-in for the camera library's CameraX.
package y;

import java.util.concurrent.Executor;

/**
 * Only stores its two arguments.
 */
public final class w_2 {

    public final Initializer n = new Initializer();
    public final E.L_2 a;
    public final Executor d;

    public w_2(E.L_2 repository, Executor executor) {
        this.a = repository;
        this.d = executor;
    }
}
