// Stand-in for a camera (a device): release() answers a future that the device completes once closed.
package E;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class E_2 implements CallbackToFutureAdapter.Resolver<Object> {

    public CallbackToFutureAdapter.Completer<Object> a;

    public ListenableFuture<Object> release() {
        return CallbackToFutureAdapter.getFuture(this);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        a = completer;
        return "release";
    }
}
