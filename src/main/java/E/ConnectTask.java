/*
 * Runs one of three Bluetooth jobs, chosen by kind; the meaning of a, b and c depends on the kind.
 * Kind 7 takes the plugin in a, the device in b and the reply in c, then makes a blocking RFCOMM
 * connect. On success it stores the socket in the plugin's connections under a fresh id and posts
 * a kind 8 task to the main looper; on failure it posts a kind 9 task. Kinds 8 and 9 run on the
 * main thread and only pass the id or the message on to the reply held in their a.
 */
package E;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.UUID;

/**
 * The Bluetooth plugin's runnables; `kind` picks the behaviour. Kind 7 connects on its own thread
 * and answers once on the main thread through kind 8 (the connection id) or kind 9 (the failure).
 */
public final class ConnectTask implements Runnable {

    /**
     * The well-known Serial Port Profile UUID, used to open a serial-style RFCOMM channel to the
     * device.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public ConnectTask(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                V0.BluetoothPlugin plugin = (V0.BluetoothPlugin) a;
                Handler mainHandler = new Handler(Looper.getMainLooper());
                BluetoothSocket socket = null;
                try {
                    // Discovery is stopped before connecting because an ongoing scan slows or
                    // disrupts an RFCOMM connect. The adapter is null when the system has no
                    // Bluetooth service.
                    if (plugin.adapter != null) {
                        plugin.adapter.cancelDiscovery();
                    }
                    socket = ((BluetoothDevice) b).createRfcommSocketToServiceRecord(SERIAL_PORT);
                    socket.connect();
                    // incrementAndGet makes the first id 1 and keeps ids unique when several
                    // connects finish at once. The socket is stored before the reply is posted, so
                    // the id already works for write or disconnect when the main thread receives
                    // it.
                    int connectionId = plugin.lastConnectionId.incrementAndGet();
                    plugin.connections.put(connectionId, socket);
                    mainHandler.post(new ConnectTask(c, connectionId, null, 8));
                } catch (IOException | RuntimeException e) {
                    // The socket is null when creation itself threw. Otherwise it is closed here
                    // because it was never put in connections, and nothing else would close it.
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException closeFailure) {
                            // The connect failure is the one answered
                        }
                    }
                    // A null exception message falls back to a fixed text. Kind 9 has no case of
                    // its own and is handled by the default branch.
                    mainHandler.post(new ConnectTask(c, e.getMessage() != null ? e.getMessage() : "连接失败", null, 9));
                }
                return;
            case 8:
                ((A2.p_2) a).b(b);
                return;
            // Every kind other than 7 and 8 lands here and reports CONNECT_FAIL with the message
            // held in b.
            default:
                ((A2.p_2) a).a("CONNECT_FAIL", (String) b, null);
                return;
        }
    }
}
