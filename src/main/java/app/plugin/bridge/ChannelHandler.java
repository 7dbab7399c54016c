/*
 * Adapts one object to many callback interfaces: the kind number given to the constructor selects
 * which branch of each interface method runs, and target is the object that branch casts and
 * drives. The image-reader branches discard or forward the latest image, the completer branches
 * record a completer or launch camera shutdown, and s answers platform method calls for a
 * Bluetooth plugin or an image saver. Each method reads only kind and target, both final and set
 * once, so a handler built with a kind its caller never uses on a given interface falls to that
 * method's default branch.
 */
package app.plugin.bridge;

import A2.p_2;
import A2.q_2;

import C1.A6;
import C1.u0_2;
import C1.w0_2;

import E.E_2;
import E.L_2;
import E.j0_2;
import E.k0_2;

import M.m_2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.IntentFilter;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import r.l_2;
import r.v0_2;

import y.F_2;
import y.a0_2;
import y.d0_2;
import y.w_2;

public final class ChannelHandler implements j0_2, CallbackToFutureAdapter.Resolver, H.a_2, q_2, H1.e_2, H1.d, H1.c_2, F_2, A2.d {

    /**
     * Picks the branch in every switch below; a value with no case of its own falls to each
     * method's default, so the same number can mean different things per interface.
     */
    public final int kind;
    /**
     * The object each branch casts and acts on; its expected type depends on kind, and a
     * mismatched pair fails with ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Called when an image reader has a new image; the branch decides whether that image is
     * dropped, handed on, or counted and processed.
     */
    @Override
    public final void a(k0_2 imageReader) {
        int variant = this.kind;
        Object owner = this.target;
        switch (variant) {
            case 0:
                ((A2.j_2) owner).getClass();
                try {
                    // The image is closed right after being logged, so a stray image does not hold
                    // a slot in the reader's buffer.
                    AutoCloseable image = imageReader.acquireLatestImage();
                    if (image != null) {
                        u0_2.a();
                        A6.i("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                        image.close();
                    }
                } catch (IllegalStateException e) {
                    // Nothing could be acquired, so there is nothing to discard
                } catch (Exception e) {
                    // Rethrows any other failure unchanged through sneakyThrow, since this
                    // interface method cannot declare checked exceptions.
                    throw ChannelHandler.<RuntimeException>sneakyThrow(e);
                }
                return;
            case 17:
                v0_2 zslControl = (v0_2) owner;
                zslControl.getClass();
                try {
                    a0_2 image = imageReader.acquireLatestImage();
                    if (image != null) {
                        // A non-null image is handed to the target's c object and not closed here,
                        // so whatever v does with it takes over closing it.
                        zslControl.c.v(image);
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    // A reader that cannot give an image is logged and ignored, so this callback
                    // never throws for that case.
                    A6.c("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    return;
                }
            default:
                d0_2 reader = (d0_2) owner;
                // The counter U is raised under the lock S before e runs, so code reading U under
                // the same lock sees the new image counted before it is processed.
                synchronized (reader.S) {
                    reader.U++;
                }
                reader.e(imageReader);
                return;
        }
    }

    /**
     * Each branch stores or uses the completer so that a future made through
     * CallbackToFutureAdapter can be finished later, and returns a tag string that only labels
     * that future.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 1:
                L_2 repository = (L_2) this.target;
                // The completer is stored under the repository's own lock, since the deinit path
                // below reads and replaces fields of the same repository under that lock.
                synchronized (repository.a) {
                    repository.e = completer;
                }
                return "CameraRepository-deinit";
            case 3:
                M.k_2 settableFuture = (M.k_2) this.target;
                settableFuture.p = completer;
                return "SettableFuture hashCode: " + settableFuture.hashCode();
            case 4:
                ((m_2) this.target).c0 = completer;
                return "SurfaceOutputImpl close future complete";
            case 14:
                l_2 cameraImpl = (l_2) this.target;
                cameraImpl.getClass();
                // The completer is passed to a task on the camera's executor instead of being
                // finished on the calling thread.
                cameraImpl.c.execute(new E.F_2(23, cameraImpl, completer));
                return "updateSessionConfigAsync";
            case 16:
                A0.b_2 availabilityFetcher = (A0.b_2) this.target;
                ((Executor) availabilityFetcher.b).execute(new E.F_2(28, availabilityFetcher, completer));
                return "FetchData for CameraAvailability";
            case 18:
                r.j_2 listener = (r.j_2) this.target;
                listener.c = completer;
                return "RequestCompleteListener[" + listener + "]";
            // Default branch shuts the framework down: it releases every camera in the repository
            // and finishes the completer once the repository's deinit future is done.
            default:
                w_2 cameraX = (w_2) this.target;
                cameraX.n.e();
                L_2 cameraRepository = cameraX.a;
                ListenableFuture shutdownFuture = null;
                synchronized (cameraRepository.a) {
                    // With no cameras left, the existing deinit future is reused, or the ready
                    // value H.k_2.U if none was made, so repeated shutdowns do not start a new
                    // release.
                    if (cameraRepository.b.isEmpty()) {
                        ListenableFuture pendingFuture = cameraRepository.d;
                        if (pendingFuture == null) {
                            pendingFuture = H.k_2.U;
                        }
                        shutdownFuture = pendingFuture;
                    } else {
                        ListenableFuture deinitFuture = cameraRepository.d;
                        if (deinitFuture == null) {
                            // A kind-1 handler stores its completer in repository.e, so this
                            // future completes whenever the repository finishes that completer.
                            deinitFuture = CallbackToFutureAdapter.getFuture(new ChannelHandler(1, cameraRepository));
                            cameraRepository.d = deinitFuture;
                        }
                        // Cameras are copied into c before release starts and b is cleared after,
                        // so each camera is released once and stays tracked in c until its release
                        // listener runs.
                        cameraRepository.c.addAll(cameraRepository.b.values());
                        for (E_2 camera : (Collection<E_2>) cameraRepository.b.values()) {
                            camera.release().addListener(new E.F_2(cameraRepository, camera), w0_2.a());
                        }
                        cameraRepository.b.clear();
                        shutdownFuture = deinitFuture;
                    }
                }
                // The completer is finished by a y.c_2 task run on cameraX.d after the shutdown
                // future completes, whichever of the two futures above it is.
                shutdownFuture.addListener(new y.c_2(1, cameraX, completer), cameraX.d);
                return "CameraX shutdownInternal";
        }
    }

    /**
     * Forwards the value unchanged to g on the target; kind 9 expects an l2.f_2 target and every
     * other kind an F.f_2.
     */
    @Override
    public final void i(Object value) {
        switch (this.kind) {
            case 9:
                ((l2.f_2) this.target).g(value);
                return;
            default:
                ((F.f_2) this.target).g(value);
                return;
        }
    }

    @Override
    public final void p(Exception exception) {
        // A null localized message falls back to toString, so g always gets a non-null text.
        String localizedMessage = exception.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = exception.toString();
        }
        ((l2.m_2) this.target).g(localizedMessage);
    }

    public ChannelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        return (ListenableFuture) ((F.f_2) this.target).g(input);
    }

    @Override
    public final void b(y.k0_2 value) {
        ((l2.g) this.target).b(value);
    }

    @Override
    public final void d(H1.j_2 task) {
        ((b2.c_2) this.target).close();
    }

    /**
     * Answers a platform method call by its name and reports exactly one outcome through result: b
     * for success, a for an error code with message, or c when the name is not handled.
     */
    @Override
    public final void s(A2.a_2 call, p_2 result) {
        int variant = this.kind;
        Object owner = this.target;
        switch (variant) {
            case 7:
                // Kind 7 serves the Bluetooth plugin; every exception thrown in this branch is
                // caught at the end and answered as ERROR.
                Intrinsics.checkNotNullParameter(call, "call");
                V0.BluetoothPlugin plugin = (V0.BluetoothPlugin) owner;
                try {
                    String method = (String) call.T;
                    if (method != null) {
                        // Each case value is the hash of the name it then compares with equals, so
                        // a hash collision still needs the exact name; a mismatch breaks out and
                        // reaches result.c.
                        switch (method.hashCode()) {
                            case 113399775:
                                if (method.equals("write")) {
                                    Integer writeIdArg = (Integer) call.a("connectionId");
                                    // A missing connectionId becomes -1 here and in the other
                                    // connection methods, so it simply finds no socket instead of
                                    // throwing on unboxing.
                                    int writeId = writeIdArg != null ? writeIdArg.intValue() : -1;
                                    byte[] bytes = (byte[]) call.a("bytes");
                                    try {
                                        BluetoothSocket socket = plugin.connections.get(writeId);
                                        // A missing socket or one no longer connected is answered
                                        // as NOT_CONNECTED without writing.
                                        if (socket != null && socket.isConnected()) {
                                            socket.getOutputStream().write(bytes);
                                            socket.getOutputStream().flush();
                                            // Success is reported only after flush returns, so the
                                            // caller hears back once the bytes have been passed to
                                            // the socket stream.
                                            result.b(null);
                                            return;
                                        }
                                        result.a("NOT_CONNECTED", "连接已断开", null);
                                        return;
                                    } catch (IOException e) {
                                        // The failed connection is torn down through disconnect
                                        // before WRITE_FAIL is reported, so the id is not left
                                        // pointing at a socket that has already failed.
                                        plugin.disconnect(writeId);
                                        // The exception message is used when present, otherwise a
                                        // fixed text, so the error message is never null.
                                        result.a("WRITE_FAIL", e.getMessage() != null ? e.getMessage() : "写入失败", null);
                                        return;
                                    }
                                }
                                break;
                            case 139599958:
                                if (method.equals("cancelDiscovery")) {
                                    // Discovery results stop being delivered before the adapter is
                                    // told to cancel; with no adapter only the receiver is removed
                                    // and the call still succeeds.
                                    plugin.unregisterDiscoveryReceiver();
                                    BluetoothAdapter cancelAdapter = plugin.adapter;
                                    if (cancelAdapter != null) {
                                        cancelAdapter.cancelDiscovery();
                                    }
                                    result.b(null);
                                    return;
                                }
                                break;
                            case 530405532:
                                if (method.equals("disconnect")) {
                                    Integer disconnectIdArg = (Integer) call.a("connectionId");
                                    plugin.disconnect(disconnectIdArg != null ? disconnectIdArg.intValue() : -1);
                                    result.b(null);
                                    return;
                                }
                                break;
                            case 599209215:
                                if (method.equals("isConnected")) {
                                    Integer queriedIdArg = (Integer) call.a("connectionId");
                                    BluetoothSocket queriedSocket = plugin.connections.get(queriedIdArg != null ? queriedIdArg.intValue() : -1);
                                    // Answers true only when a socket exists for the id and
                                    // reports itself connected.
                                    result.b(Boolean.valueOf(queriedSocket != null && queriedSocket.isConnected()));
                                    return;
                                }
                                break;
                            case 951351530:
                                if (method.equals("connect")) {
                                    String address = (String) call.a("address");
                                    // A null address is turned into an empty string, so both
                                    // missing and empty addresses end up answered as INVALID_ADDR
                                    // below.
                                    if (address == null) {
                                        address = "";
                                    }
                                    if (address.length() != 0) {
                                        BluetoothAdapter connectAdapter = plugin.adapter;
                                        BluetoothDevice remoteDevice = connectAdapter != null ? connectAdapter.getRemoteDevice(address) : null;
                                        if (remoteDevice == null) {
                                            result.a("DEVICE_NULL", "无法获取设备: ".concat(address), null);
                                            return;
                                        } else {
                                            // Connecting runs on a new thread and result is handed
                                            // to that task, so this method returns at once and the
                                            // task answers the call later.
                                            new Thread(new E.ConnectTask(plugin, remoteDevice, result, 7)).start();
                                            return;
                                        }
                                    }
                                    result.a("INVALID_ADDR", "地址为空", null);
                                    return;
                                }
                                break;
                            case 1669188213:
                                if (method.equals("requestPermissions")) {
                                    // With permissions already held the call answers granted at
                                    // once without asking again.
                                    if (plugin.hasPermissions()) {
                                        result.b("granted");
                                        return;
                                    }
                                    // Only one pending permission result is kept. A second request
                                    // made before the first is answered is refused at once.
                                    if (plugin.pendingPermissionResult != null) {
                                        result.a("PERM_PENDING", "权限请求进行中", null);
                                        return;
                                    }
                                    // The result is kept until the permission request is answered
                                    // elsewhere; nothing here replies to it.
                                    plugin.pendingPermissionResult = result;
                                    plugin.permissionRequester.request();
                                    return;
                                }
                                break;
                            case -1683323867:
                                if (method.equals("getBondedDevices")) {
                                    if (!plugin.hasPermissions()) {
                                        result.a("NO_PERM", "缺少蓝牙权限", null);
                                        return;
                                    }
                                    BluetoothAdapter bondedAdapter = plugin.adapter;
                                    // With no adapter bondedDevices stays null and the reply is
                                    // the empty list, the same as having no bonded devices.
                                    Set<BluetoothDevice> bondedDevices = bondedAdapter != null ? bondedAdapter.getBondedDevices() : null;
                                    Object devices;
                                    if (bondedDevices != null) {
                                        // Each bonded device becomes a map of address and name,
                                        // and a null name gets a placeholder. A null bonded set
                                        // answers Kotlin's empty list.
                                        ArrayList deviceList = new ArrayList(CollectionsKt.collectionSizeOrDefault(bondedDevices, 10));
                                        for (BluetoothDevice bluetoothDevice : bondedDevices) {
                                            String deviceAddress = bluetoothDevice.getAddress();
                                            Pair addressPair = new Pair("address", deviceAddress);
                                            String name = bluetoothDevice.getName();
                                            if (name == null) {
                                                name = "未知设备";
                                            }
                                            deviceList.add(MapsKt.mapOf(addressPair, new Pair("name", name)));
                                        }
                                        devices = deviceList;
                                    } else {
                                        devices = EmptyList.INSTANCE;
                                    }
                                    result.b(devices);
                                    return;
                                }
                                break;
                            case 2105594551:
                                if (method.equals("isEnabled")) {
                                    BluetoothAdapter enabledAdapter = plugin.adapter;
                                    // No adapter counts as not enabled, so the reply is false
                                    // rather than an error.
                                    result.b(Boolean.valueOf(enabledAdapter != null ? enabledAdapter.isEnabled() : false));
                                    return;
                                }
                                break;
                            case -1926215729:
                                if (method.equals("isDiscovering")) {
                                    BluetoothAdapter discoveringAdapter = plugin.adapter;
                                    result.b(Boolean.valueOf(discoveringAdapter != null ? discoveringAdapter.isDiscovering() : false));
                                    return;
                                }
                                break;
                            case -475549842:
                                if (method.equals("startDiscovery")) {
                                    BluetoothAdapter discoveryAdapter = plugin.adapter;
                                    // Discovery starts only on a present, enabled adapter;
                                    // otherwise the call is answered as BT_OFF.
                                    if (discoveryAdapter == null || !discoveryAdapter.isEnabled()) {
                                        result.a("BT_OFF", "蓝牙未开启", null);
                                        return;
                                    }
                                    // Any discovery already running is cancelled before a new one
                                    // starts.
                                    discoveryAdapter.cancelDiscovery();
                                    discoveryAdapter.startDiscovery();
                                    // The old receiver is unregistered before a new one is
                                    // stored, as in cancelDiscovery, so it is dealt with before it
                                    // is overwritten.
                                    plugin.unregisterDiscoveryReceiver();
                                    I2.DiscoveryReceiver discoveryReceiver = new I2.DiscoveryReceiver(1, plugin);
                                    plugin.discoveryReceiver = discoveryReceiver;
                                    IntentFilter intentFilter = new IntentFilter();
                                    intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
                                    intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                                    // The receiver listens for found devices and discovery
                                    // finishing, so results flow to the plugin until the receiver
                                    // is removed.
                                    plugin.context.registerReceiver(plugin.discoveryReceiver, intentFilter);
                                    result.b(null);
                                    return;
                                }
                                break;
                        }
                    }
                    // Reached when the name is null or matches no case, telling the caller the
                    // method is not handled.
                    result.c();
                    return;
                } catch (Exception e) {
                    result.a("ERROR", e.getMessage() != null ? e.getMessage() : "未知错误", null);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                B2.ImageSaver imageSaver = (B2.ImageSaver) owner;
                // This handler answers only saveImage. Null bytes or name are rejected before the
                // image is saved, and anything saveImage throws is reported as SAVE_FAILED.
                if (!Intrinsics.areEqual((String) call.T, "saveImage")) {
                    result.c();
                    return;
                }
                byte[] imageBytes = (byte[]) call.a("bytes");
                String fileName = (String) call.a("name");
                if (imageBytes == null || fileName == null) {
                    result.a("INVALID_ARGS", "bytes 和 name 不能为空", null);
                    return;
                }
                try {
                    // The value returned by saveImage is sent back as the success result.
                    result.b(imageSaver.saveImage(imageBytes, fileName));
                    return;
                } catch (Exception e) {
                    // Unlike the Bluetooth branch, the message here may be null.
                    result.a("SAVE_FAILED", e.getMessage(), null);
                    return;
                }
        }
    }

    /**
     * Reads the handled flag from a JSON reply and passes it on; a null reply or an unreadable one
     * counts as not handled.
     */
    @Override
    public final void v(Object reply) {
        boolean handled = false;
        if (reply != null) {
            try {
                handled = ((JSONObject) reply).getBoolean("handled");
            } catch (JSONException e) {
                // A reply without a boolean handled field is logged and treated as false instead
                // of failing.
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((j_2) ((ChannelHandler) this.target).target).d(handled);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased at runtime, so the original throwable leaves as
        // is; the RuntimeException return type lets callers write throw at the call site.
        throw (E) thrown;
    }
}
