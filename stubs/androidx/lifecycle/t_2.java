// Stand-in for the lifecycle library's registry: keeps the events it handled.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class t_2 {

    public final List<k_2> events = new ArrayList<>();

    public void e(k_2 event) {
        events.add(event);
    }
}
