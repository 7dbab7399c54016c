// Stand-in for a futures-library function: a completed future of what it makes from its input.
package F;

import java.util.function.Function;

public final class f_2 {

    public final Function<Object, Object> a;

    public f_2(Function<Object, Object> function) {
        this.a = function;
    }

    public Object g(Object input) {
        V.l_2 future = new V.l_2();
        future.complete(a.apply(input));
        return future;
    }
}
