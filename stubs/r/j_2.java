// Stand-in for the camera library's request-complete listener.
package r;

public final class j_2 {

    public V.i_2 c;
}
