// Stand-in for the camera library's value consumer.
package y;

public interface F_2 {

    void b(k0_2 value);
}
