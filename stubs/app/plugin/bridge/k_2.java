// Stand-in for a camera-library callback target; c() counts its calls.
package app.plugin.bridge;

public final class k_2 {

    public int calls;

    public void c() {
        calls++;
    }
}
