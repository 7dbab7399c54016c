// Stand-in for a Flutter engine holder of the font manager owner.
package d2;

public final class f_2 {

    public Object c;
}
