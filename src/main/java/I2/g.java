package I2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kind 1: the Bluetooth plugin's discovery receiver. */
public final class g extends BroadcastReceiver {

    public final int kind;
    public final Object a;

    public g(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        V0.d plugin = (V0.d) a;
        String action = intent.getAction();
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null && plugin.f != null) {
                String name = device.getName();
                plugin.f.a(MapsKt.mapOf(new Pair<>("address", device.getAddress()),
                        new Pair<>("name", name != null ? name : "未知设备")));
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            plugin.d();
        }
    }
}
