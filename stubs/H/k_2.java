// Stand-in for the camera library's already completed future.
package H;

import androidx.concurrent.futures.ResolvableFuture;

public final class k_2 {

    public static final ResolvableFuture<Object> U = ResolvableFuture.create();

    static {
        U.set(null);
    }
}
