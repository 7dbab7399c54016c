// Stand-in for the Flutter engine's method-call handler.
package A2;

public interface q_2 {

    void s(a_2 call, p_2 result);
}
