// Stand-in for the camera library's request-complete listener.
package r;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class j_2 {

    public CallbackToFutureAdapter.Completer<Object> c;
}
