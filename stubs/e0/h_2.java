// Stand-in for the font library's font info: where the font file is and the fetch status.
package e0;

public final class h_2 {

    public final Object a;
    public final int f;

    public h_2(Object file, int status) {
        this.a = file;
        this.f = status;
    }
}
