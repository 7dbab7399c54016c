// Stand-in for the task library's success listener.
package H1;

public interface e_2 {

    void i(Object value);
}
