// Stand-in for the camera library's open callback.
package i2;

public final class c_2 {

    public Object T;
}
