/*
 * Holds the state the Bluetooth handlers share: the adapter, open sockets keyed by integer id, the
 * id counter, the discovery sink and receiver, and at most one pending permission reply.
 * ConnectTask adds sockets from its own thread, which is why connections and the counter are
 * concurrent types. Permission requests go out through PermissionRequester with
 * PERMISSION_REQUEST_CODE, and the activity must pass its result to onRequestPermissionsResult for
 * the pending reply to be answered.
 */
package V0;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The Bluetooth plugin's state: the adapter, the open connections and the pending replies. */
public final class BluetoothPlugin {

    /**
     * PermissionRequester sends this code, and onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    static final int PERMISSION_REQUEST_CODE = 7;
    /**
     * Chosen once, when the class loads. API 31 and above needs the runtime scan and connect
     * permissions; older versions need the legacy pair plus fine location for discovery.
     * hasPermissions requires every entry.
     */
    static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= 31
            ? new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
            : new String[] {Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_FINE_LOCATION};

    public final Context context;
    public final PermissionRequester permissionRequester;
    /**
     * Null when getSystemService returns no BluetoothManager, so callers must check before use.
     */
    public final BluetoothAdapter adapter;
    public final ConcurrentHashMap<Integer, BluetoothSocket> connections = new ConcurrentHashMap<>();
    /**
     * Starts at 0, so the first id issued is 1.
     */
    public final AtomicInteger lastConnectionId = new AtomicInteger();
    // The discovery event sink, handed in by the host.
    public A2.i_2 discoverySink;
    /**
     * Non-null only while a discovery receiver is registered.
     */
    public BroadcastReceiver discoveryReceiver;
    /**
     * Only one permission request can be waiting at a time; it is cleared before it is answered.
     */
    public A2.p_2 pendingPermissionResult;

    public BluetoothPlugin(Context context, Activity activity) {
        this.context = context;
        this.permissionRequester = new PermissionRequester(activity);
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = manager != null ? manager.getAdapter() : null;
    }

    public void disconnect(int connectionId) {
        // The socket is removed before it is closed, so other calls stop finding it at once. An
        // unknown id gives null and does nothing.
        BluetoothSocket socket = connections.remove(connectionId);
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // The connection is dropped either way
            }
        }
    }

    public boolean hasPermissions() {
        // Returns false at the first permission not granted. Every listed permission must be
        // granted for true.
        for (String permission : PERMISSIONS) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void unregisterDiscoveryReceiver() {
        if (discoveryReceiver != null) {
            // unregisterReceiver throws for a receiver that is not registered. Clearing the field
            // makes a second call, such as a cancel after discovery has finished, a no-op.
            context.unregisterReceiver(discoveryReceiver);
            discoveryReceiver = null;
        }
    }

    // The activity hands its permission result here; the pending reply is answered once.
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE || pendingPermissionResult == null) {
            return false;
        }
        // An empty result array, which comes from a cancelled request, counts as denied. Otherwise
        // every entry must be granted: {GRANTED, DENIED} gives false and the reply "denied".
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            granted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        // The field is cleared before answering, so a repeated result with the same code returns
        // false and the reply is answered only once.
        A2.p_2 pending = pendingPermissionResult;
        pendingPermissionResult = null;
        pending.b(granted ? "granted" : "denied");
        return true;
    }
}
