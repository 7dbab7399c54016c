// Stand-in for a queued dispatcher task.
package h2;

public final class d {

    public final Runnable a;

    public d(Runnable task) {
        this.a = task;
    }
}
