// Stand-in for the camera library's camera implementation (the camera is a device).
package r;

public final class B_2 {

    public x_2 W = x_2.CLOSED;
    public boolean forced;
    public int openedCalls;

    public void J(boolean fromReopen) {
        W = x_2.OPENING;
        forced = false;
    }

    public void I(boolean fromReopen) {
        W = x_2.OPENING;
        forced = true;
    }

    public void C() {
        openedCalls++;
    }
}
