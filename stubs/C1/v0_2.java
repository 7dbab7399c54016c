// Stand-in for the trace helper: a section name of at most 127 characters.
package C1;

public final class v0_2 {

    public static String d(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
