package V0;

import android.app.Activity;

/** Asks the host's activity for the Bluetooth permissions that the plugin checks. */
public final class PermissionRequester {

    private final Activity activity;

    PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public void m() {
        activity.requestPermissions(d.PERMISSIONS, d.PERMISSION_REQUEST_CODE);
    }
}
