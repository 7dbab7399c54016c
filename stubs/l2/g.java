// Stand-in for a library callback that keeps the value it got.
package l2;

public final class g {

    public y.k0_2 value;

    public void b(y.k0_2 value) {
        this.value = value;
    }
}
