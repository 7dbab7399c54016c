// Stand-in for a camera-library output; b() closes it.
package M;

public final class l_2 {

    public boolean closed;

    public void b() {
        closed = true;
    }
}
