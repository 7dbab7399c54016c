// Stand-in for the camera library's reopen monitor; c() says whether to force the open.
package r;

public final class ReopenMonitor {

    public B_2 f;
    public boolean forceOpen;

    public boolean c() {
        return forceOpen;
    }
}
