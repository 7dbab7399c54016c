// Stand-in for the camera library's ZSL control.
package r;

public final class v0_2 {

    public final ImageRingBuffer c;

    public v0_2(int capacity) {
        this.c = new ImageRingBuffer(capacity);
    }
}
