// Stand-in for the Flutter engine's method-call result: error, success or not implemented.
package A2;

public interface p_2 {

    void a(String code, String message, Object details);

    void b(Object value);

    void c();
}
