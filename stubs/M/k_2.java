// Stand-in for the camera library's settable future.
package M;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class k_2 {

    public CallbackToFutureAdapter.Completer<Object> p;
}
