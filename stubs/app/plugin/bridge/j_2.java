// Stand-in for the Flutter engine's key-event response handler.
package app.plugin.bridge;

public final class j_2 {

    public Boolean handled;

    public void d(boolean handled) {
        this.handled = handled;
    }
}
