/*
 * Robolectric tests check three bridge behaviours: the image saver's method-call replies, the
 * network-status events that task 18 sends, and how a key-event reply passes its handled flag on.
 * Each test builds its handler or task directly, with Reply or a list catching the answer, so no
 * running engine is needed.
 */
package app.plugin.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class SaverNetworkKeyTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void saveImageWritesTheFileToPictures() throws Exception {
        ChannelHandler images = new ChannelHandler(0, new B2.ImageSaver(app));
        byte[] bytes = {1, 2, 3};
        // The value is read right after send, without await, so the save must reply before send
        // returns; that value is the saved file's path.
        Reply saved = Reply.send(images, Reply.call("saveImage", "bytes", bytes, "name", "a.png"));
        File file = new File((String) saved.value);
        assertEquals("Pictures", file.getParentFile().getName());
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void saveImageErrors() throws Exception {
        ChannelHandler images = new ChannelHandler(0, new B2.ImageSaver(app));
        // Leaving out bytes or name gives INVALID_ARGS; a name whose folder does not exist gives
        // SAVE_FAILED.
        assertEquals("INVALID_ARGS", Reply.send(images, Reply.call("saveImage", "name", "a.png")).code);
        assertEquals("INVALID_ARGS", Reply.send(images, Reply.call("saveImage", "bytes", new byte[1])).code);
        assertEquals("SAVE_FAILED", Reply.send(images, Reply.call("saveImage", "bytes", new byte[1], "name", "no/such/dir.png")).code);
        // A method the saver does not know is answered as not implemented.
        assertTrue(Reply.send(images, Reply.call("deleteImage")).notImplemented);
    }

    @Test
    public void networkStatusNamesTheActiveNetworksTypes() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // The active network gets both wifi and VPN transports, so the first event must name both,
        // wifi first.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        List<Object> events = new ArrayList<>();
        i2.b_2 callback = new i2.b_2();
        callback.S = new i2.Connectivity();
        callback.S.T = manager;
        callback.T = new A2.i_2() {
            @Override
            public void a(Object event) {
                events.add(event);
            }
        };
        // Two runs must give exactly two events; clearing the active network info between them
        // makes the second report none.
        new DeferredTask(18, callback).run();
        shadowOf(manager).setActiveNetworkInfo(null);
        new DeferredTask(18, callback).run();
        assertEquals(Arrays.asList(Arrays.asList("wifi", "vpn"), Arrays.asList("none")), events);
    }

    @Test
    public void keyEventReplyHandsOnHandled() throws Exception {
        j_2 responder = new j_2();
        ChannelHandler reply = new ChannelHandler(0, new ChannelHandler(0, responder));
        reply.v(new JSONObject("{\"handled\":true}"));
        assertTrue(responder.handled);
        // No reply, a reply without handled, and a handled that is a string all count as not
        // handled.
        for (Object notHandled : new Object[] {null, new JSONObject("{}"), new JSONObject("{\"handled\":\"yes\"}")}) {
            // Reset to true first so only the reply can turn it false.
            responder.handled = true;
            reply.v(notHandled);
            assertFalse(responder.handled);
        }
    }
}
