// Stand-in for a camera (a device): release() answers a future that the device completes once closed.
package E;

public final class E_2 {

    public final V.l_2 a = new V.l_2();
    public int releases;

    public J1.a_2 release() {
        releases++;
        return a;
    }
}
