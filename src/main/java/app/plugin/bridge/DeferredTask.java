/*
 * Packs many small deferred jobs into one Runnable: the kind number picks the job and target is
 * the object it works on, so one instance can be posted to any executor or handler. Most branches
 * make one call on the target, such as cancelling a future, closing a camera or output, or
 * completing a completer with null. A few do more: a drains a font request and reports the result,
 * kind 21 polls the main thread until a job stops, and kind 27 runs queued tasks one at a time and
 * reposts itself while tasks remain.
 */
package app.plugin.bridge;

import C1.C5;
import C1.b0;
import C1.f5;
import C1.o6;
import C1.p6;
import C1.v0_2;

import E.F_2;
import E.a0_2;
import E.l0_2;

import M.m_2;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.E_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.t_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import k.u_2;

import kotlin.jvm.internal.Intrinsics;

import r.B_2;
import r.U_2;
import r.m0_2;
import r.v_2;
import r.x_2;
import r.z_2;

import r0.n_2;

public final class DeferredTask implements Runnable {

    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Loads a font and builds metadata from it, passing the result or any failure to the callback
     * held in loader.Z, then calls loader.a in both cases.
     */
    private final void a() {
        n_2 loader = (n_2) this.target;
        synchronized (loader.V) {
            // With no callback registered there is nobody to report to, so the load is skipped
            // entirely.
            if (loader.Z == null) {
                return;
            }
        }
        try {
            e0.h_2 fontInfo = loader.b();
            int status = fontInfo.f;
            if (status == 2) {
                synchronized (loader.V) {
                }
            }
            // Any status other than 0 is thrown and so reaches the failure callback, with the
            // status in the message.
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            Typeface typeface;
            A2.e_2 metadataRepo;
            try {
                // Trace sections nest: each beginSection has an endSection in a finally block, so
                // they stay balanced even when a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                V1.b_2 config = loader.U;
                Context context = loader.S;
                config.getClass();
                e0.h_2[] fonts = {fontInfo};
                Trace.beginSection(v0_2.d("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = a0.c_2.a.b(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = f5.d(loader.S, fontInfo.a);
                // Both the mapped font file and the typeface are needed; either being null is
                // reported as a failure.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new A2.e_2(typeface, p6.a(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because it may have been cleared while the
            // font was loading; if it has, the result is dropped.
            synchronized (loader.V) {
                o6 callback = loader.Z;
                if (callback != null) {
                    callback.b(metadataRepo);
                }
            }
            loader.a();
        } catch (Throwable th) {
            synchronized (loader.V) {
                o6 failureCallback = loader.Z;
                if (failureCallback != null) {
                    failureCallback.a(th);
                }
            }
            loader.a();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((A2.j_2) ((h_2) this.target).b).getClass();
                return;
            case 1:
                ((k_2) this.target).c();
                return;
            case 2:
                v_2 stateCallback = (v_2) this.target;
                // The camera is opened again only while it is still pending or reopening after an
                // error; in any other state this deferred run does nothing.
                if (stateCallback.c.W == x_2.PENDING_OPEN || stateCallback.c.W == x_2.OPENING_WITH_ERROR) {
                    stateCallback.c.J(false);
                }
                return;
            case 3:
                i2.c_2 openCallback = (i2.c_2) this.target;
                if (((B_2) openCallback.T).W == x_2.OPENED) {
                    ((B_2) openCallback.T).C();
                }
                return;
            case 4:
                ((ListenableFuture) this.target).cancel(true);
                return;
            case 5:
                ((CallbackToFutureAdapter.Completer) this.target).set(null);
                return;
            case 6:
                ((ScheduledFuture) this.target).cancel(true);
                return;
            case 7:
                ((m_2) this.target).close();
                return;
            case 8:
                M.d pending = (M.d) this.target;
                // The flag j is set before a runs, so a sees it.
                pending.j = true;
                pending.a();
                return;
            case 9:
                ((l0_2) this.target).a();
                return;
            case 10:
                ((a0_2) this.target).b();
                return;
            case 11:
                C2.a_2 outputs = (C2.a_2) ((A2.j_2) this.target).V;
                // A null output map means there is nothing to do; otherwise b runs on every
                // output.
                if (outputs != null) {
                    Iterator outputIterator = outputs.values().iterator();
                    while (outputIterator.hasNext()) {
                        ((M.l_2) outputIterator.next()).b();
                    }
                }
                return;
            case 12:
                N.e_2 processor = (N.e_2) this.target;
                processor.f = true;
                processor.a();
                return;
            case 13:
                C2.a_2 moreOutputs = (C2.a_2) ((b0) this.target).V;
                if (moreOutputs != null) {
                    Iterator moreOutputIterator = moreOutputs.values().iterator();
                    while (moreOutputIterator.hasNext()) {
                        ((M.l_2) moreOutputIterator.next()).b();
                    }
                }
                return;
            case 14:
                S.d binding = (S.d) this.target;
                binding.e();
                S.f_2 listenerRegistry = binding.d;
                Set keys = binding.h;
                synchronized (listenerRegistry.a) {
                    Set keySet = keys;
                    // A null key set h means all registered keys are processed; only keys still
                    // present in the map are passed to j.
                    if (keys == null) {
                        keySet = listenerRegistry.b.keySet();
                    }
                    for (Object key : keySet) {
                        S.a_2 entryKey = (S.a_2) key;
                        if (listenerRegistry.b.containsKey(entryKey)) {
                            listenerRegistry.j((S.b_2) listenerRegistry.b.get(entryKey));
                        }
                    }
                }
                return;
            case 15:
                ((u_2) this.target).getClass();
                return;
            case 16:
                E_2 lifecycleOwner = (E_2) this.target;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                int resumedCount = lifecycleOwner.T;
                t_2 lifecycleRegistry = lifecycleOwner.X;
                // Example: T=0 and S=0 give ON_PAUSE then ON_STOP; T=1 with U false gives neither.
                // ON_STOP needs the paused flag U set now or on an earlier run.
                if (resumedCount == 0) {
                    lifecycleOwner.U = true;
                    lifecycleRegistry.e(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.S == 0 && lifecycleOwner.U) {
                    lifecycleRegistry.e(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.V = true;
                }
                return;
            case 17:
                g2.e_2 dispatcher = (g2.e_2) this.target;
                ArrayList queued = dispatcher.f;
                // The head task runs before it is removed, and the loop stops once l is set, so
                // the tasks after it wait for a later run.
                while (!queued.isEmpty() && dispatcher.l == null) {
                    ((h2.d) queued.get(0)).a.run();
                    queued.remove(0);
                }
                return;
            case 18:
                i2.b_2 networkCallback = (i2.b_2) this.target;
                A2.i_2 sink = networkCallback.T;
                ConnectivityManager connectivityManager = (ConnectivityManager) networkCallback.S.T;
                // Takes the capabilities of the currently active network and sends the types built
                // from them to the sink.
                sink.a(B2.ImageSaver.networkTypes(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())));
                return;
            case 19:
                ((io.flutter.plugin.platform.j_2) this.target).c(false);
                return;
            case 20:
                ((l2.l_2) this.target).l = false;
                return;
            case 21:
                m3.f_2 job = (m3.f_2) this.target;
                try {
                    // The array is shared with the posted main-thread task, which is the only code
                    // holding it, so the loop ends only when that task clears running[0].
                    final boolean[] running = {true};
                    // 3000 attempts with a 200 ms sleep between them allow about 600 seconds
                    // before the timeout exception.
                    int attemptsLeft = 3000;
                    while (running[0]) {
                        new Handler(Looper.getMainLooper()).post(new F_2(21, job, running));
                        attemptsLeft--;
                        if (attemptsLeft <= 0) {
                            throw new Exception("Timeout waiting for the job to finish");
                        }
                        if (running[0]) {
                            Thread.sleep(200L);
                        }
                    }
                } catch (Exception e) {
                    // The exception is passed to a main-thread task rather than thrown here, since
                    // this code runs on a worker thread.
                    new Handler(Looper.getMainLooper()).post(new F_2(22, job, e));
                }
                // Reached after either a clean finish or a reported failure, so c is cleared in
                // both cases.
                job.c = null;
                return;
            case 22:
                ((CameraDevice) this.target).close();
                return;
            case 23:
                z_2 reopenTask = (z_2) this.target;
                // A set T flag makes the task return at once, so once T is set this run does not
                // reopen the camera.
                if (reopenTask.T) {
                    return;
                }
                C5.f(null, reopenTask.U.f.W == x_2.REOPENING || reopenTask.U.f.W == x_2.REOPENING_QUIRK);
                if (reopenTask.U.c()) {
                    reopenTask.U.f.I(true);
                } else {
                    reopenTask.U.f.J(true);
                }
                return;
            case 24:
                U_2 captureQueue = (U_2) this.target;
                synchronized (captureQueue.a) {
                    if (!captureQueue.b.isEmpty()) {
                        try {
                            // The queue is cleared in the finally block even if j throws, so a
                            // failing batch is not sent again.
                            captureQueue.j(captureQueue.b);
                        } finally {
                            captureQueue.b.clear();
                        }
                    }
                }
                return;
            case 25:
                Iterator sessionIterator = ((LinkedHashSet) this.target).iterator();
                while (sessionIterator.hasNext()) {
                    m0_2 session = (m0_2) sessionIterator.next();
                    session.getClass();
                    session.c(session);
                }
                return;
            case 26:
                a();
                return;
            case 27:
                r2.g serialExecutor = (r2.g) this.target;
                Executor executor = serialExecutor.a;
                ConcurrentLinkedQueue tasks = serialExecutor.b;
                AtomicBoolean busy = serialExecutor.c;
                // Only the run that wins the compare-and-set executes a task; a run that loses
                // returns, since the winner will repost if tasks remain.
                if (busy.compareAndSet(false, true)) {
                    try {
                        Runnable runnable = (Runnable) tasks.poll();
                        // One task runs per instance; an empty poll just releases the flag.
                        if (runnable != null) {
                            runnable.run();
                        }
                        return;
                    } finally {
                        busy.set(false);
                        // Example: with two tasks queued, the first run takes one and sees one
                        // left, so it posts a new kind-27 run that takes the second.
                        if (!tasks.isEmpty()) {
                            executor.execute(new DeferredTask(27, serialExecutor));
                        }
                    }
                }
                return;
            case 28:
                ((s.n_2) this.target).b.onCameraAccessPrioritiesChanged();
                return;
            default:
                ((u2.b_2) ((d2.f_2) this.target).c).f.prefetchDefaultFontManager();
                return;
        }
    }
}
