// Stand-in for the futures library's completer-backed future, handed on to CompletableFuture.
package V;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class l_2 extends CompletableFuture<Object> implements J1.a_2 {

    @Override
    public void a(Runnable listener, Executor executor) {
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
