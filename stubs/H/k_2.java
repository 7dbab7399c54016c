// Stand-in for the futures library's already completed future.
package H;

import java.util.concurrent.Executor;

public final class k_2 implements J1.a_2 {

    public static final J1.a_2 U = new k_2();

    @Override
    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
