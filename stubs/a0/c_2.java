// Stand-in for the font library's holder of the typeface factory.
package a0;

public final class c_2 {

    public static final C1.e5 a = new C1.e5();
}
