// Stand-in for the Kotlin runtime's pair.
package L2;

public final class b_2 {

    public final Object a;
    public final Object b;

    public b_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
