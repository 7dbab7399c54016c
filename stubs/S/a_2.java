// Stand-in for a listener registry key.
package S;

public final class a_2 {
}
