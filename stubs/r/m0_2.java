// Stand-in for the camera library's capture session; c() is its closed callback.
package r;

public final class m0_2 {

    public boolean closed;

    public void c(m0_2 session) {
        session.closed = true;
    }
}
