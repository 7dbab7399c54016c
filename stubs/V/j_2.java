// Stand-in for the futures library's resolver: attaches a completer and returns a label.
package V;

public interface j_2 {

    Object Q(i_2 completer);
}
