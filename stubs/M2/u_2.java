// Stand-in for the Kotlin runtime's mapOf: an ordered map of the pairs.
package M2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class u_2 {

    public static Map<Object, Object> b(L2.b_2... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (L2.b_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
