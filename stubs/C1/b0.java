// Stand-in for a camera-library holder of an outputs map.
package C1;

public final class b0 {

    public Object V;
}
