// Stand-in for the Flutter engine's method call: a method name and its arguments.
package A2;

import java.util.Map;

public final class a_2 {

    public final Object T;
    private final Object arguments;

    public a_2(String method, Object arguments) {
        this.T = method;
        this.arguments = arguments;
    }

    public Object a(String key) {
        return arguments instanceof Map ? ((Map) arguments).get(key) : null;
    }
}
