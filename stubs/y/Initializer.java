// Stand-in for CameraX's initializer; e() stops it.
package y;

public final class Initializer {

    public boolean stopped;

    public void e() {
        stopped = true;
    }
}
