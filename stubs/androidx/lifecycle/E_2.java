// Stand-in for the lifecycle library's process lifecycle owner.
package androidx.lifecycle;

public final class E_2 {

    public int T;
    public int S;
    public boolean U;
    public boolean V;
    public final t_2 X = new t_2();
}
