// Stand-in for the futures library's completer: completes its future.
package V;

public final class i_2 {

    public final l_2 b;

    public i_2(l_2 future) {
        this.b = future;
    }

    public boolean a(Object value) {
        return b.complete(value);
    }
}
