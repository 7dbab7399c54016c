// Stand-in for a library resource that is closed when its task completes.
package b2;

public final class c_2 {

    public boolean closed;

    public void close() {
        closed = true;
    }
}
