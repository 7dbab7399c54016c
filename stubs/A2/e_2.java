// Stand-in for the emoji library's metadata repo: a typeface and the font's metadata.
package A2;

import android.graphics.Typeface;

import java.util.List;

public final class e_2 {

    public final Typeface a;
    public final List<String> b;

    public e_2(Typeface typeface, List<String> metadata) {
        this.a = typeface;
        this.b = metadata;
    }
}
