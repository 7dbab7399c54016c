// Stand-in for the futures library's async function.
package H;

public interface a_2 {

    J1.a_2 apply(Object input);
}
