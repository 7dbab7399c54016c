// Stand-in for the camera library's direct executor.
package C1;

import java.util.concurrent.Executor;

public final class w0_2 implements Executor {

    private static final w0_2 DIRECT = new w0_2();

    public static Executor a() {
        return DIRECT;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
