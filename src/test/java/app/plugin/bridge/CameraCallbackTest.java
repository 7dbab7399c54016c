/*
 * Checks camera-related callbacks that are routed through ChannelHandler and DeferredTask objects
 * built from a kind number and a target. The test calls each one directly and asserts only its
 * visible effect: closed images, completed or cancelled futures, counters and state fields. Image
 * handling, future resolvers, shutdown ordering, reopen states and a set of small callbacks are
 * covered in that order.
 */
package app.plugin.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import r.x_2;
import y.a0_2;

@RunWith(RobolectricTestRunner.class)
public class CameraCallbackTest {

    /**
     * Given to targets that need an executor. The tests check futures right after each call, so
     * they rely on this executor running work inline.
     */
    private static final Executor DIRECT = C1.w0_2.a();

    /**
     * Queues the images in the order given, for one image-available call.
     */
    private static E.k0_2 reader(a0_2... images) {
        E.k0_2 reader = new E.k0_2();
        reader.queue.addAll(Arrays.asList(images));
        return reader;
    }

    @Test
    public void imageAvailableDiscardsForwardsOrAnalyses() {
        a0_2 stray = new a0_2();
        // Kind 0 with this target only closes the image it is handed.
        new ChannelHandler(0, new A2.j_2()).a(reader(stray));
        assertTrue(stray.closed);

        r.v0_2 zsl = new r.v0_2(1);
        a0_2 old = new a0_2();
        a0_2 first = new a0_2();
        a0_2 second = new a0_2();
        // With two images queued, the older one is closed after the first call. The second call
        // closes first and leaves second at the head of the kept queue.
        new ChannelHandler(17, zsl).a(reader(old, first));
        assertTrue(old.closed);
        new ChannelHandler(17, zsl).a(reader(second));
        assertTrue(first.closed);
        assertSame(second, zsl.c.images.peek());
        E.k0_2 closedReader = reader(new a0_2());
        closedReader.closed = true;
        // An image from a reader marked closed is ignored, so the head of the queue is still
        // second.
        new ChannelHandler(17, zsl).a(closedReader);
        assertSame(second, zsl.c.images.peek());

        y.d0_2 analysis = new y.d0_2();
        a0_2 frame = new a0_2();
        // Kind 2 counts the frame once and closes it afterwards.
        new ChannelHandler(2, analysis).a(reader(frame));
        assertEquals(1, analysis.U);
        assertTrue(frame.closed);
    }

    @Test
    public void resolversKeepOrCompleteTheirCompleter() throws Exception {
        M.k_2 settable = new M.k_2();
        CallbackToFutureAdapter.getFuture(new ChannelHandler(3, settable));
        M.m_2 surface = new M.m_2();
        ListenableFuture closeFuture = CallbackToFutureAdapter.getFuture(new ChannelHandler(4, surface));
        // Kinds 3, 4 and 18 hand their completers to the targets. Running kind 7 on the surface
        // closes it and completes closeFuture.
        new DeferredTask(7, surface).run();
        r.j_2 listener = new r.j_2();
        ListenableFuture requestFuture = CallbackToFutureAdapter.getFuture(new ChannelHandler(18, listener));
        assertTrue(settable.p != null && listener.c != null);
        // CallbackToFutureAdapter puts the object returned by attachCompleter into the future's
        // toString, which is how the listener's description appears here.
        assertTrue(requestFuture.toString().contains("RequestCompleteListener[" + listener + "]"));
        assertTrue(surface.closed && closeFuture.isDone());

        r.l_2 camera = new r.l_2();
        camera.c = DIRECT;
        // With the inline executor, kind 14 completes at once after one session config update.
        // Kind 16 resolves with the fetcher's held value.
        assertTrue(CallbackToFutureAdapter.getFuture(new ChannelHandler(14, camera)).isDone());
        assertEquals(1, camera.sessionConfigUpdates);
        A0.b_2 fetcher = new A0.b_2();
        fetcher.a = "available";
        fetcher.b = DIRECT;
        assertEquals("available", CallbackToFutureAdapter.getFuture(new ChannelHandler(16, fetcher)).get());
    }

    @Test
    public void shutdownWaitsForTheLastCameraRelease() {
        E.L_2 repository = new E.L_2();
        E.E_2 front = new E.E_2();
        E.E_2 back = new E.E_2();
        repository.b.put("0", front);
        repository.b.put("1", back);
        y.w_2 cameraX = new y.w_2(repository, DIRECT);
        // The first shutdown stores its deinit future in repository.d and empties the camera map.
        // A second shutdown after a third camera is added reuses that same future.
        ListenableFuture shutdown = CallbackToFutureAdapter.getFuture(new ChannelHandler(0, cameraX));
        ListenableFuture deinit = repository.d;
        repository.b.put("2", new E.E_2());
        ListenableFuture again = CallbackToFutureAdapter.getFuture(new ChannelHandler(0, cameraX));
        assertSame(deinit, repository.d);
        assertTrue(cameraX.n.stopped && repository.b.isEmpty());
        // Shutdown completes only after every released camera has finished, including the third
        // one, which is reached through repository.c. repository.d is then cleared.
        front.a.set(null);
        assertFalse(shutdown.isDone());
        back.a.set(null);
        assertFalse(again.isDone());
        repository.c.iterator().next().a.set(null);
        assertTrue(shutdown.isDone() && again.isDone());
        assertNull(repository.d);
        // A repository with no cameras shuts down at once.
        assertTrue(CallbackToFutureAdapter.getFuture(new ChannelHandler(0, new y.w_2(new E.L_2(), DIRECT))).isDone());
    }

    @Test
    public void reopenOnlyInTheStatesTheCodeNames() {
        r.B_2 camera = new r.B_2();
        r.v_2 stateCallback = new r.v_2();
        stateCallback.c = camera;
        camera.W = x_2.OPENED;
        // Kind 2 leaves an OPENED camera unchanged, and kind 3 records one opened call.
        new DeferredTask(2, stateCallback).run();
        assertEquals(x_2.OPENED, camera.W);
        i2.c_2 openCallback = new i2.c_2();
        openCallback.T = camera;
        new DeferredTask(3, openCallback).run();
        assertEquals(1, camera.openedCalls);
        camera.W = x_2.OPENING_WITH_ERROR;
        // From OPENING_WITH_ERROR, kind 2 moves the camera back to OPENING.
        new DeferredTask(2, stateCallback).run();
        assertEquals(x_2.OPENING, camera.W);

        r.z_2 reopen = new r.z_2();
        reopen.U = new r.ReopenMonitor();
        reopen.U.f = camera;
        try {
            new DeferredTask(23, reopen).run();
            throw new AssertionError("reopened while OPENING");
        } catch (IllegalStateException expected) {
            // Only REOPENING and REOPENING_QUIRK may reopen
        }
        // In REOPENING_QUIRK with forceOpen set, kind 23 forces the open. In REOPENING with T set,
        // the state is kept.
        camera.W = x_2.REOPENING_QUIRK;
        reopen.U.forceOpen = true;
        new DeferredTask(23, reopen).run();
        assertTrue(camera.forced);
        camera.W = x_2.REOPENING;
        reopen.T = true;
        new DeferredTask(23, reopen).run();
        assertEquals(x_2.REOPENING, camera.W);
    }

    @Test
    public void smallCameraCallbacks() {
        ResolvableFuture<Object> future = ResolvableFuture.create();
        // Kind 4 cancels the future, and kind 5 on the completer completes its future. Kinds 8 and
        // 12 each read their flag.
        new DeferredTask(4, future).run();
        assertTrue(future.isCancelled());
        M.k_2 settable = new M.k_2();
        ListenableFuture completed = CallbackToFutureAdapter.getFuture(new ChannelHandler(3, settable));
        new DeferredTask(5, settable.p).run();
        assertTrue(completed.isDone());
        M.d pending = new M.d();
        new DeferredTask(8, pending).run();
        N.e_2 processor = new N.e_2();
        new DeferredTask(12, processor).run();
        assertTrue(pending.flagSeen && processor.flagSeen);

        M.l_2 output = new M.l_2();
        A2.j_2 node = new A2.j_2();
        node.V = new C2.a_2();
        ((C2.a_2) node.V).put("jpeg", output);
        // Kinds 11 and 13 close the outputs held in their maps, whatever key they are stored
        // under.
        new DeferredTask(11, node).run();
        C1.b0 holder = new C1.b0();
        M.l_2 other = new M.l_2();
        holder.V = new C2.a_2();
        ((C2.a_2) holder.V).put("yuv", other);
        new DeferredTask(13, holder).run();
        assertTrue(output.closed && other.closed);

        r.U_2 queue = new r.U_2();
        queue.b.add("request");
        queue.closed = true;
        try {
            // Kind 24 on a closed queue throws but still empties the batch and submits nothing.
            // Once reopened, it submits the queued "next".
            new DeferredTask(24, queue).run();
        } catch (IllegalStateException expected) {
            // The batch is cleared all the same
        }
        assertTrue(queue.b.isEmpty() && queue.submitted.isEmpty());
        queue.closed = false;
        queue.b.add("next");
        new DeferredTask(24, queue).run();
        assertEquals(Arrays.asList("next"), queue.submitted);

        r.m0_2 session = new r.m0_2();
        // Kind 25 closes each session in the set, and kind 28 forwards the priorities change to
        // the held callback.
        new DeferredTask(25, new LinkedHashSet<>(Arrays.asList(session))).run();
        assertTrue(session.closed);
        boolean[] changed = {false};
        s.n_2 holderOfCallback = new s.n_2();
        holderOfCallback.b = new CameraManager.AvailabilityCallback() {
            @Override
            public void onCameraAccessPrioritiesChanged() {
                changed[0] = true;
            }
        };
        new DeferredTask(28, holderOfCallback).run();
        assertTrue(changed[0]);
    }
}
