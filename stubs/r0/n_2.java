// Stand-in for the emoji library's font loader; b() fetches the info of its font file.
package r0;

import android.content.Context;

import java.io.File;

public final class n_2 {

    public final Object V = new Object();
    public C1.o6 Z;
    public final V1.b_2 U = new V1.b_2();
    public final Context S;
    public final File font;

    public n_2(Context context, File font, C1.o6 callback) {
        this.S = context;
        this.font = font;
        this.Z = callback;
    }

    // Status 0 when the font file is there, 1 (not found) when it isn't.
    public e0.h_2 b() {
        return new e0.h_2(font, font.isFile() ? 0 : 1);
    }

    public void a() {
        synchronized (V) {
            Z = null;
        }
    }
}
