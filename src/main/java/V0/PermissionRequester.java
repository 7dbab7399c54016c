package V0;

import android.app.Activity;

/** Asks the host's activity for the Bluetooth permissions that the plugin checks. */
public final class PermissionRequester {

    private final Activity activity;

    PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public void request() {
        activity.requestPermissions(BluetoothPlugin.PERMISSIONS, BluetoothPlugin.PERMISSION_REQUEST_CODE);
    }
}
