// Stand-in for the Flutter connectivity plugin's holder of the connectivity manager.
package i2;

public final class Connectivity {

    public Object T;
}
