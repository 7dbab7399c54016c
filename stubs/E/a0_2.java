// Stand-in for a camera-library callback target; b() counts its calls.
package E;

public final class a0_2 {

    public int calls;

    public void b() {
        calls++;
    }
}
