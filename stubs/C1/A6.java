// Stand-in for the camera library's logger, through android.util.Log.
package C1;

import android.util.Log;

public final class A6 {

    public static void i(String tag, String message) {
        Log.w(tag, message);
    }

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
