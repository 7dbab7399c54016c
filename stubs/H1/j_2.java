// Stand-in for the task library's task.
package H1;

public final class j_2 {
}
