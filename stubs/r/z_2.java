// Stand-in for the camera library's reopen task.
package r;

public final class z_2 {

    public boolean T;
    public ReopenMonitor U;
}
