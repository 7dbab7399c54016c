// Stand-in for the Flutter engine's font manager; the prefetch only marks itself done.
package u2;

public final class FontManager {

    public boolean prefetched;

    public void prefetchDefaultFontManager() {
        prefetched = true;
    }
}
