package app.plugin.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** The host's side of a method call in tests and the example: the call, and the reply it gets. */
final class Reply implements A2.p_2 {

    int answers;
    String code;
    String message;
    Object value;
    boolean notImplemented;

    static A2.a_2 call(String method, Object... keysAndValues) {
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return new A2.a_2(method, arguments);
    }

    static Reply send(A2.q_2 handler, A2.a_2 call) {
        Reply reply = new Reply();
        handler.s(call, reply);
        return reply;
    }

    // Runs the main looper until the reply has come, as the engine's main thread would.
    Reply await() throws InterruptedException {
        for (int i = 0; i < 500 && answers == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    @Override
    public void a(String code, String message, Object details) {
        this.code = code;
        this.message = message;
        answers++;
    }

    @Override
    public void b(Object value) {
        this.value = value;
        answers++;
    }

    @Override
    public void c() {
        notImplemented = true;
        answers++;
    }

    @Override
    public String toString() {
        return notImplemented ? "not implemented" : code != null ? "error " + code + ": " + message : "success: " + value;
    }
}
