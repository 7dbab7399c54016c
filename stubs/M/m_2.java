// Stand-in for the camera library's surface output.
package M;

public final class m_2 {

    public V.i_2 c0;
    public boolean closed;

    public void close() {
        closed = true;
        if (c0 != null) {
            c0.a(null);
        }
    }
}
