// Stand-in for a library listener registry.
package S;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {

    public final Object a = new Object();
    public final Map<a_2, b_2> b = new HashMap<>();

    public void j(b_2 entry) {
        entry.dispatched++;
    }
}
