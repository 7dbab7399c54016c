// Stand-in for the futures library's factory: a future with its completer handed to a resolver.
package C1;

import V.i_2;
import V.j_2;
import V.l_2;

public final class Z4 {

    public static l_2 a(j_2 resolver) {
        l_2 future = new l_2();
        resolver.Q(new i_2(future));
        return future;
    }
}
