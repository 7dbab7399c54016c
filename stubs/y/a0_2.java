// Stand-in for the camera library's image proxy.
package y;

public final class a0_2 implements AutoCloseable {

    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
