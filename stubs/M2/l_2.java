// Stand-in for the Kotlin runtime's collection-size helper.
package M2;

import java.util.Collection;

public final class l_2 {

    public static int d(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
