// Stand-in for a futures-library function: a completed future of what it makes from its input.
package F;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.function.Function;

public final class f_2 {

    public final Function<Object, Object> a;

    public f_2(Function<Object, Object> function) {
        this.a = function;
    }

    public Object g(Object input) {
        ResolvableFuture<Object> future = ResolvableFuture.create();
        future.set(a.apply(input));
        return future;
    }
}
