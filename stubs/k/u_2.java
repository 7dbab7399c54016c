// Stand-in for a camera-library object that a forwarder only touches.
package k;

public final class u_2 {
}
