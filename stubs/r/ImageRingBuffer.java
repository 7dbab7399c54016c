// Stand-in for the camera library's bounded ring buffer of images; the oldest is closed when full.
package r;

import java.util.ArrayDeque;

import y.a0_2;

public final class ImageRingBuffer {

    public final ArrayDeque<a0_2> images = new ArrayDeque<>();
    public final int capacity;

    public ImageRingBuffer(int capacity) {
        this.capacity = capacity;
    }

    public void v(a0_2 image) {
        if (images.size() >= capacity) {
            images.poll().close();
        }
        images.add(image);
    }
}
