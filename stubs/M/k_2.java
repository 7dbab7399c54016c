// Stand-in for the camera library's settable future.
package M;

public final class k_2 {

    public V.i_2 p;
}
