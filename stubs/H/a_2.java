// Stand-in for the camera library's async function.
package H;

import com.google.common.util.concurrent.ListenableFuture;

public interface a_2 {

    ListenableFuture apply(Object input);
}
