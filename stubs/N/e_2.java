// Stand-in for a camera-library processor that reads its flag when run.
package N;

public final class e_2 {

    public boolean f;
    public Boolean flagSeen;

    public void a() {
        flagSeen = f;
    }
}
