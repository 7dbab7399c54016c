// Stand-in for the Flutter connectivity plugin's network callback.
package i2;

public final class b_2 {

    public A2.i_2 T;
    public Connectivity S;
}
