// Stand-in for a camera-library holder of a capture node.
package app.plugin.bridge;

public final class h_2 {

    public Object b;
}
