// Stand-in for the font library's typeface factory: a typeface from the first font's file.
package C1;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

public final class e5 {

    public Typeface b(Context context, e0.h_2[] fonts, int style) {
        try {
            return Typeface.createFromFile((File) fonts[0].a);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
