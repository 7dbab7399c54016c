// Stand-in for the camera library's capture queue; a closed session cannot take a batch.
package r;

import java.util.ArrayList;
import java.util.List;

public final class U_2 {

    public final Object a = new Object();
    public final List<Object> b = new ArrayList<>();
    public final List<Object> submitted = new ArrayList<>();
    public boolean closed;

    public void j(List<Object> batch) {
        if (closed) {
            throw new IllegalStateException("Session is closed");
        }
        submitted.addAll(batch);
    }
}
