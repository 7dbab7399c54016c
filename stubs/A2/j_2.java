// Stand-in for the camera library's capture node.
package A2;

public final class j_2 {

    public Object V;
}
