/*
 * Sets up a Robolectric app with the API 31 Bluetooth permissions granted, an enabled shadow
 * adapter and two bonded devices, one named and one not. It then sends calls in dependency order:
 * connect must succeed before write, isConnected and disconnect can use its id, and the last
 * isConnected shows the id is closed. A kind 0 handler over ImageSaver saves a small file. Nothing
 * is asserted; each reply is only printed.
 */
package app.plugin.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * The start: the Flutter engine can't be had, so this does the host's part under Robolectric. It
 * joins the handlers to the plugins as the app does, sends method calls and prints each reply.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        V0.BluetoothPlugin plugin = new V0.BluetoothPlugin(app, activity);
        shadowOf(plugin.adapter).setEnabled(true);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer");
        // LinkedHashSet keeps the order, so the listing shows the named printer first and then the
        // unnamed device with the placeholder name.
        shadowOf(plugin.adapter).setBondedDevices(new LinkedHashSet<>(Arrays.asList(
                printer, ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB"))));
        ChannelHandler bluetooth = new ChannelHandler(7, plugin);
        ChannelHandler images = new ChannelHandler(0, new B2.ImageSaver(app));

        print("isEnabled", Reply.send(bluetooth, Reply.call("isEnabled")));
        print("getBondedDevices", Reply.send(bluetooth, Reply.call("getBondedDevices")));
        // await is needed because the connect reply is posted to the main looper from ConnectTask.
        Reply connected = Reply.send(bluetooth, Reply.call("connect", "address", "00:11:22:33:44:55")).await();
        print("connect", connected);
        // The id is kept as the reply's Object value and passed back unchanged in the later calls.
        Object id = connected.value;
        print("write", Reply.send(bluetooth, Reply.call("write", "connectionId", id, "bytes", "hello\n".getBytes())));
        print("isConnected", Reply.send(bluetooth, Reply.call("isConnected", "connectionId", id)));
        print("disconnect", Reply.send(bluetooth, Reply.call("disconnect", "connectionId", id)));
        print("isConnected", Reply.send(bluetooth, Reply.call("isConnected", "connectionId", id)));
        // ImageSaver writes these bytes unchanged as example.png in the Pictures folder and
        // returns the file's absolute path.
        print("saveImage", Reply.send(images, Reply.call("saveImage", "bytes", new byte[] {(byte) 0x89, 'P', 'N', 'G'}, "name", "example.png")));
    }

    /**
     * Prints one line per call in the form "method -> reply", using the Reply's toString.
     */
    private static void print(String method, Reply reply) {
        System.out.println(method + " -> " + reply);
    }
}
