// Stand-in for the camera library's map of outputs.
package C2;

import java.util.LinkedHashMap;

public final class a_2 extends LinkedHashMap<Object, Object> {
}
