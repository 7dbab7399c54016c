// Stand-in for the camera library's main-thread check.
package C1;

import android.os.Looper;

public final class u0_2 {

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
