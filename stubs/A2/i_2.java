// Stand-in for the Flutter engine's event sink of an event stream.
package A2;

public interface i_2 {

    void a(Object event);
}
