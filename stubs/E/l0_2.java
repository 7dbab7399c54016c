// Stand-in for a camera-library callback target; a() counts its calls.
package E;

public final class l0_2 {

    public int calls;

    public void a() {
        calls++;
    }
}
