// Stand-in for the font library's trace state.
package d0;

public final class e_2 {

    public static int a;
}
