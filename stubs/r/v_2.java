// Stand-in for the camera library's state callback.
package r;

public final class v_2 {

    public B_2 c;
}
