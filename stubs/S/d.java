// Stand-in for a library binding that dispatches its listeners.
package S;

import java.util.Set;

public final class d {

    public final f_2 d = new f_2();
    public Set<a_2> h;
    public int checks;

    public void e() {
        checks++;
    }
}
