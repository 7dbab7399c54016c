// Stand-in for the emoji library's config.
package V1;

public final class b_2 {
}
