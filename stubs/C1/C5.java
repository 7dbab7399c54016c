// Stand-in for the camera library's precondition check.
package C1;

public final class C5 {

    public static void f(Object message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
