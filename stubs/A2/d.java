// Stand-in for the Flutter engine's binary-message reply.
package A2;

public interface d {

    void v(Object reply);
}
