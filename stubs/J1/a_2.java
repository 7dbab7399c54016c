// Stand-in for a listenable future: runs a listener on an executor once done.
package J1;

import java.util.concurrent.Executor;

public interface a_2 {

    void a(Runnable listener, Executor executor);
}
