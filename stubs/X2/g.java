// Stand-in for the Kotlin runtime's intrinsics, handed on to java.util.
package X2;

import java.util.Objects;

public final class g {

    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
