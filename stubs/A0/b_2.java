// Stand-in for the camera library's availability fetcher.
package A0;

public final class b_2 {

    public Object a;
    public Object b;
}
