// Stand-in for the camera library's image-available listener.
package E;

public interface j0_2 {

    void a(k0_2 imageReader);
}
