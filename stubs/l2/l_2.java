// Stand-in for a library object with a flag.
package l2;

public final class l_2 {

    public boolean l;
}
