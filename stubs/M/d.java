// Stand-in for a camera-library task that reads its flag when run.
package M;

public final class d {

    public boolean j;
    public Boolean flagSeen;

    public void a() {
        flagSeen = j;
    }
}
