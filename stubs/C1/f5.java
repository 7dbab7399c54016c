// Stand-in for the font library's file mapper: the font file mapped read-only.
package C1;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class f5 {

    public static MappedByteBuffer d(Context context, Object file) {
        try (RandomAccessFile input = new RandomAccessFile((File) file, "r")) {
            return input.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, input.length());
        } catch (IOException e) {
            return null;
        }
    }
}
