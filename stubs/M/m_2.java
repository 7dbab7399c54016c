// Stand-in for the camera library's surface output.
package M;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class m_2 {

    public CallbackToFutureAdapter.Completer<Object> c0;
    public boolean closed;

    public void close() {
        closed = true;
        if (c0 != null) {
            c0.set(null);
        }
    }
}
