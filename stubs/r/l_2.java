// Stand-in for the camera library's camera implementation.
package r;

import java.util.concurrent.Executor;

public final class l_2 {

    public Executor c;
    public int sessionConfigUpdates;
}
