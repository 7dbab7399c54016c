// Stand-in for a camera-library value.
package y;

public final class k0_2 {
}
