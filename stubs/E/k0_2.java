// Stand-in for the camera library's image reader (the camera is a device): a queue of images.
package E;

import java.util.ArrayDeque;

import y.a0_2;

public final class k0_2 {

    public final ArrayDeque<a0_2> queue = new ArrayDeque<>();
    public boolean closed;

    // The newest queued image; the older ones are closed. A closed reader cannot acquire.
    public a0_2 acquireLatestImage() {
        if (closed) {
            throw new IllegalStateException("ImageReader is closed");
        }
        a0_2 latest = queue.pollLast();
        while (!queue.isEmpty()) {
            queue.poll().close();
        }
        return latest;
    }
}
