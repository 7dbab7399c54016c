// Stand-in for the camera library's camera repository.
package E;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Bare fields, locked on a, that F_2 empties on release.
 */
public final class L_2 {

    public final Object a = new Object();
    public final Map<String, E_2> b = new LinkedHashMap<>();
    public final Set<E_2> c = new HashSet<>();
    public ListenableFuture<Object> d;
    public CallbackToFutureAdapter.Completer<Object> e;
}
