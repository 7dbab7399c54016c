// Stand-in for the task library's completion listener.
package H1;

public interface c_2 {

    void d(j_2 task);
}
