/*
 * Drives the Bluetooth plugin through a kind 7 ChannelHandler under Robolectric, using shadow
 * adapters, devices and permissions, and checks each reply's value or error code. setUp grants the
 * permissions and enables the adapter so that calls succeed; each test then takes one of these
 * away to reach an error path. Replies to connect are read after await() because ConnectTask
 * answers through a post to the main looper.
 */
package app.plugin.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;

@RunWith(RobolectricTestRunner.class)
public class BluetoothChannelTest {

    /**
     * The tests expect this exact address back in device maps.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";

    private Application app;
    private Activity activity;
    private V0.BluetoothPlugin plugin;
    private ChannelHandler bluetooth;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Grants the two permissions that BluetoothPlugin checks on API 31 and above, so
        // hasPermissions passes until a test denies one.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin = new V0.BluetoothPlugin(app, activity);
        // The adapter is enabled so that BT_OFF appears only after the last test turns it off.
        shadowOf(plugin.adapter).setEnabled(true);
        bluetooth = new ChannelHandler(7, plugin);
    }

    /**
     * keysAndValues alternate key and value, as in send("write", "connectionId", id, "bytes",
     * data).
     */
    private Reply send(String method, Object... keysAndValues) {
        return Reply.send(bluetooth, Reply.call(method, keysAndValues));
    }

    @Test
    public void permissionsAreGrantedAtOnceOrAfterTheActivityAsks() {
        // All permissions are held, so the reply is answered at once with "granted".
        assertEquals("granted", send("requestPermissions").value);
        // With one permission denied, the request waits for the activity and no answer is given
        // yet.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        Reply pending = send("requestPermissions");
        assertEquals(0, pending.answers);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.BLUETOOTH_CONNECT));
        // One denied result makes the combined result "denied". The second call returns false
        // because the pending reply was cleared, so the answer count stays at 1.
        int[] results = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};
        assertTrue(plugin.onRequestPermissionsResult(request.requestCode, asked, results));
        assertFalse(plugin.onRequestPermissionsResult(request.requestCode, asked, results));
        assertEquals("denied", pending.value);
        assertEquals(1, pending.answers);
    }

    @Test
    public void bondedDevicesAreListedWithAPlaceholderName() {
        BluetoothDevice named = ShadowBluetoothDevice.newInstance(ADDRESS);
        shadowOf(named).setName("Printer");
        shadowOf(plugin.adapter).setBondedDevices(Collections.singleton(named));
        assertEquals("[{address=00:11:22:33:44:55, name=Printer}]", String.valueOf(send("getBondedDevices").value));
        // A fresh device at the same address with no name set is listed with the placeholder name.
        shadowOf(plugin.adapter).setBondedDevices(Collections.singleton(ShadowBluetoothDevice.newInstance(ADDRESS)));
        assertEquals("[{address=00:11:22:33:44:55, name=未知设备}]", String.valueOf(send("getBondedDevices").value));
    }

    @Test
    public void discoveryReportsFoundDevicesUntilItFinishes() {
        List<Object> found = new ArrayList<>();
        plugin.discoverySink = new A2.i_2() {
            @Override
            public void a(Object event) {
                found.add(event);
            }
        };
        assertEquals(false, send("isDiscovering").value);
        send("startDiscovery");
        assertEquals(true, send("isDiscovering").value);
        // Broadcasts are delivered on the main looper, so it is idled before the sink is checked.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, ShadowBluetoothDevice.newInstance(ADDRESS)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, found.size());
        assertEquals(ADDRESS, ((Map) found.get(0)).get("address"));
        // The finished broadcast unregisters the receiver and clears the plugin's field.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(plugin.discoveryReceiver);
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());

        // Cancelling an active discovery also leaves no receiver registered.
        send("startDiscovery");
        send("cancelDiscovery");
        assertNull(plugin.discoveryReceiver);
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        assertEquals(false, send("isDiscovering").value);
    }

    @Test
    public void connectWriteAndDisconnect() throws Exception {
        Reply connected = send("connect", "address", ADDRESS).await();
        int id = (Integer) connected.value;
        BluetoothSocket socket = plugin.connections.get(id);
        send("write", "connectionId", id, "bytes", new byte[] {1, 2, 3});
        byte[] received = new byte[3];
        // The shadow socket's output sink holds the bytes that write sent, in order.
        shadowOf(socket).getOutputStreamSink().read(received);
        assertArrayEquals(new byte[] {1, 2, 3}, received);
        assertEquals(true, send("isConnected", "connectionId", id).value);
        // disconnect removes the id and closes the socket, so isConnected turns false and the
        // socket reports it is not connected.
        send("disconnect", "connectionId", id);
        assertEquals(false, send("isConnected", "connectionId", id).value);
        assertFalse(socket.isConnected());
    }

    @Test
    public void connectAndWriteFailuresAreAnsweredAndDropTheSocket() throws Exception {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(ADDRESS);
        // Sets up, through the shadow, a socket that refuses to connect. The plugin's connect then
        // fails with "refused" and stores nothing.
        BluetoothSocket refused = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
        refused.close();
        shadowOf(refused).setConnectException(new IOException("refused"));
        Reply failed = send("connect", "address", ADDRESS).await();
        assertEquals("CONNECT_FAIL", failed.code);
        assertEquals("refused", failed.message);
        assertTrue(plugin.connections.isEmpty());

        // Resetting the shadow lets the next connect succeed. Closing the sink then makes write
        // fail with WRITE_FAIL and drop the socket.
        ShadowBluetoothDevice.reset();
        int id = (Integer) send("connect", "address", ADDRESS).await().value;
        shadowOf(plugin.connections.get(id)).getOutputStreamSink().close();
        assertEquals("WRITE_FAIL", send("write", "connectionId", id, "bytes", new byte[] {1}).code);
        assertTrue(plugin.connections.isEmpty());
    }

    @Test
    public void badCallsAreAnsweredWithTheirErrors() {
        // A missing or empty address gives INVALID_ADDR. A malformed address gives ERROR, an
        // unknown id gives NOT_CONNECTED, and an unknown method gives notImplemented.
        assertEquals("INVALID_ADDR", send("connect").code);
        assertEquals("INVALID_ADDR", send("connect", "address", "").code);
        assertEquals("ERROR", send("connect", "address", "not an address").code);
        assertEquals("NOT_CONNECTED", send("write", "connectionId", 5, "bytes", new byte[] {1}).code);
        assertTrue(send("pair").notImplemented);
        // With the adapter disabled, startDiscovery answers BT_OFF. Denying one permission makes
        // getBondedDevices answer NO_PERM.
        shadowOf(plugin.adapter).setEnabled(false);
        assertEquals(false, send("isEnabled").value);
        assertEquals("BT_OFF", send("startDiscovery").code);
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        assertEquals("NO_PERM", send("getBondedDevices").code);
    }
}
