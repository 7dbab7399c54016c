// Stand-in for the emoji library's metadata reader: the table tags of an OpenType font.
package C1;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class p6 {

    public static List<String> a(MappedByteBuffer buffer) {
        ByteBuffer font = buffer.duplicate();
        int tableCount = font.getShort(4) & 0xFFFF;
        List<String> tags = new ArrayList<>();
        byte[] tag = new byte[4];
        for (int i = 0; i < tableCount; i++) {
            font.position(12 + 16 * i);
            font.get(tag);
            tags.add(new String(tag, StandardCharsets.US_ASCII));
        }
        return tags;
    }
}
