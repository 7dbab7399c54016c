/*
 * Handles the Bluetooth discovery broadcasts for the plugin held in target. Each found device is
 * passed to the plugin's discovery sink as a map with two entries, address and name. The finished
 * broadcast makes the plugin unregister this receiver. kind is stored, but onReceive does not read
 * it.
 */
package I2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kind 1: the Bluetooth plugin's discovery receiver. */
public final class DiscoveryReceiver extends BroadcastReceiver {

    public final int kind;
    public final Object target;

    public DiscoveryReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        V0.BluetoothPlugin plugin = (V0.BluetoothPlugin) target;
        String action = intent.getAction();
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // A found device is dropped when there is no device extra or when no sink has been
            // set.
            if (device != null && plugin.discoverySink != null) {
                String name = device.getName();
                // A device with no name gets a fixed placeholder name. This is the same text the
                // tests expect for unnamed bonded devices.
                plugin.discoverySink.a(MapsKt.mapOf(new Pair<>("address", device.getAddress()),
                        new Pair<>("name", name != null ? name : "未知设备")));
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            // This also sets plugin.discoveryReceiver to null, so the next startDiscovery can
            // register a fresh receiver.
            plugin.unregisterDiscoveryReceiver();
        }
    }
}
