// Stand-in for a library callback that keeps the value it got.
package l2;

public final class f_2 {

    public Object value;

    public void g(Object value) {
        this.value = value;
    }
}
