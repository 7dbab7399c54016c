// Stand-in for a background job that the app waits for.
package m3;

public final class f_2 {

    public Object c;
    public volatile boolean finished;
    public Exception failure;
}
