// Stand-in for a library dispatcher with a queue of tasks.
package g2;

import java.util.ArrayList;

public final class e_2 {

    public final ArrayList<h2.d> f = new ArrayList<>();
    public Object l;
}
