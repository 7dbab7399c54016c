/*
 * Runs more kind-numbered DeferredTask and ChannelHandler targets directly and asserts their
 * visible effects. It covers font loading and cleanup, listener dispatch, lifecycle events, a
 * stoppable task queue, a polling wait, a serial executor, and small forwarders. Only the polling
 * test uses extra threads; there the main looper is idled so that results the task posts can
 * arrive.
 */
package app.plugin.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbackTest {

    @Test
    public void emojiFontLoadsOrFailsAndCleansUp() throws Exception {
        File font = File.createTempFile("emoji", ".ttf");
        // A 28-byte font header with the name "meta" at offset 12. The loader is expected to
        // report that name as its only entry.
        byte[] header = new byte[28];
        header[5] = 1;
        System.arraycopy("meta".getBytes(), 0, header, 12, 4);
        Files.write(font.toPath(), header);
        C1.o6 callback = new C1.o6();
        r0.n_2 loader = new r0.n_2(RuntimeEnvironment.getApplication(), font, callback);
        // On success, the callback gets a non-null result and the name list, and loader.Z is
        // cleared.
        new DeferredTask(26, loader).run();
        assertNotNull(callback.loaded.a);
        assertEquals(Arrays.asList("meta"), callback.loaded.b);
        assertNull(loader.Z);

        C1.o6 failed = new C1.o6();
        r0.n_2 missing = new r0.n_2(RuntimeEnvironment.getApplication(), new File(font + ".gone"), failed);
        // A missing file makes the callback fail with this fixed message, and Z is cleared here
        // too.
        new DeferredTask(26, missing).run();
        assertEquals("fetchFonts result is not OK. (1)", failed.failure.getMessage());
        assertNull(missing.Z);
    }

    @Test
    public void listenersLifecycleAndQueue() {
        S.d binding = new S.d();
        S.a_2 kept = new S.a_2();
        S.b_2 entry = new S.b_2();
        binding.d.b.put(kept, entry);
        binding.h = Collections.singleton(new S.a_2());
        // While h holds a listener, kind 14 does not dispatch the entry. With h null it dispatches
        // once.
        new DeferredTask(14, binding).run();
        assertEquals(0, entry.dispatched);
        binding.h = null;
        new DeferredTask(14, binding).run();
        assertEquals(1, entry.dispatched);

        androidx.lifecycle.E_2 process = new androidx.lifecycle.E_2();
        process.S = 1;
        // Only the second run, with S at 0 and T at 1, records ON_PAUSE then ON_STOP; the first
        // run adds nothing.
        new DeferredTask(16, process).run();
        process.S = 0;
        process.T = 1;
        new DeferredTask(16, process).run();
        assertEquals(Arrays.asList(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), process.X.events);
        assertTrue(process.V);

        g2.e_2 dispatcher = new g2.e_2();
        List<String> ran = new ArrayList<>();
        dispatcher.f.add(new h2.d(new Runnable() {
            @Override
            public void run() {
                ran.add("first");
                dispatcher.l = "stopped";
            }
        }));
        h2.d failing = new h2.d(new Runnable() {
            @Override
            public void run() {
                throw new IllegalStateException("failed");
            }
        });
        dispatcher.f.add(failing);
        // Tasks run from the head of f. The first task sets l, which stops the loop after that
        // task is removed, so the failing task stays queued.
        new DeferredTask(17, dispatcher).run();
        assertEquals(Arrays.asList("first"), ran);
        assertEquals(Arrays.asList(failing), dispatcher.f);
        dispatcher.l = null;
        try {
            // With l cleared, the failing task throws and is not removed.
            new DeferredTask(17, dispatcher).run();
        } catch (IllegalStateException expected) {
            // The failing task stays at the head
        }
        assertSame(failing, dispatcher.f.get(0));
    }

    @Test
    public void jobWaitPollsUntilFinishedOrDeliversTheFailure() throws Exception {
        m3.f_2 job = new m3.f_2();
        job.c = "waiting";
        Thread waiter = new Thread(new DeferredTask(21, job));
        waiter.start();
        job.finished = true;
        // The main looper is idled between bounded joins so that anything the waiting task posts
        // there can run.
        while (waiter.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            waiter.join(50);
        }
        // After finishing, c is cleared and no failure is recorded.
        assertNull(job.c);
        assertNull(job.failure);

        m3.f_2 stuck = new m3.f_2();
        Thread interrupted = new Thread(new DeferredTask(21, stuck));
        interrupted.start();
        // Interrupting the waiter makes it deliver an InterruptedException as the job's failure.
        interrupted.interrupt();
        interrupted.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stuck.failure instanceof InterruptedException);
    }

    @Test
    public void serialExecutorRunsOneTaskAndReschedules() {
        List<Runnable> scheduled = new ArrayList<>();
        r2.g serial = new r2.g(new java.util.concurrent.Executor() {
            @Override
            public void execute(Runnable command) {
                scheduled.add(command);
            }
        });
        List<String> ran = new ArrayList<>();
        serial.b.add(new Runnable() {
            @Override
            public void run() {
                ran.add("one");
            }
        });
        serial.b.add(new Runnable() {
            @Override
            public void run() {
                ran.add("two");
            }
        });
        // While c is set, kind 27 runs nothing.
        serial.c.set(true);
        new DeferredTask(27, serial).run();
        assertTrue(ran.isEmpty());
        serial.c.set(false);
        // With c clear, one task runs and the rest is handed to the executor once. Running that
        // scheduled command runs "two" and clears c again.
        new DeferredTask(27, serial).run();
        assertEquals(Arrays.asList("one"), ran);
        assertEquals(1, scheduled.size());
        scheduled.get(0).run();
        assertEquals(Arrays.asList("one", "two"), ran);
        assertFalse(serial.c.get());
    }

    @Test
    public void forwardersAndTaskListeners() throws Exception {
        k_2 target = new k_2();
        // Kind 1 calls the target once. Kind 99 leaves the engine's prefetch flag set, and kinds
        // 19 and 20 clear their flags.
        new DeferredTask(1, target).run();
        assertEquals(1, target.calls);
        h_2 holder = new h_2();
        holder.b = new A2.j_2();
        new DeferredTask(0, holder).run();
        new DeferredTask(15, new k.u_2()).run();
        d2.f_2 engine = new d2.f_2();
        engine.c = new u2.b_2();
        new DeferredTask(99, engine).run();
        assertTrue(((u2.b_2) engine.c).f.prefetched);
        io.flutter.plugin.platform.j_2 platform = new io.flutter.plugin.platform.j_2();
        new DeferredTask(19, platform).run();
        l2.l_2 flagged = new l2.l_2();
        flagged.l = true;
        new DeferredTask(20, flagged).run();
        assertTrue(!platform.flag && !flagged.l);

        l2.f_2 success = new l2.f_2();
        // ChannelHandler forwards: i passes a value on, apply goes through the function, p passes
        // an exception's message, and b and d hand over a value or close a resource.
        new ChannelHandler(9, success).i("value");
        assertEquals("value", success.value);
        F.f_2 function = new F.f_2(new java.util.function.Function<Object, Object>() {
            @Override
            public Object apply(Object input) {
                return input + "!";
            }
        });
        new ChannelHandler(0, function).i("ignored");
        assertEquals("hi!", new ChannelHandler(0, function).apply("hi").get());
        l2.m_2 failure = new l2.m_2();
        new ChannelHandler(0, failure).p(new IllegalStateException("broken"));
        assertEquals("broken", failure.message);
        // An exception with no message is reported by its class name.
        new ChannelHandler(0, failure).p(new IllegalStateException());
        assertEquals("java.lang.IllegalStateException", failure.message);
        l2.g consumer = new l2.g();
        y.k0_2 value = new y.k0_2();
        new ChannelHandler(0, consumer).b(value);
        b2.c_2 resource = new b2.c_2();
        new ChannelHandler(0, resource).d(new H1.j_2());
        assertTrue(consumer.value == value && resource.closed);
    }
}
