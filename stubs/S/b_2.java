// Stand-in for a listener registry entry; counts its dispatches.
package S;

public final class b_2 {

    public int dispatched;
}
