// Stand-in for the task library's failure listener.
package H1;

public interface d {

    void p(Exception exception);
}
