// Stand-in for the Kotlin runtime's empty list.
package M2;

import java.util.Collections;
import java.util.List;

public final class r_2 {

    public static final List<Object> S = Collections.emptyList();
}
