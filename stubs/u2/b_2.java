// Stand-in for the Flutter engine's owner of the font manager.
package u2;

public final class b_2 {

    public final FontManager f = new FontManager();
}
