// Stand-in for the emoji library's load callback: keeps what it got.
package C1;

public final class o6 {

    public A2.e_2 loaded;
    public Throwable failure;

    public void b(A2.e_2 metadataRepo) {
        loaded = metadataRepo;
    }

    public void a(Throwable failure) {
        this.failure = failure;
    }
}
