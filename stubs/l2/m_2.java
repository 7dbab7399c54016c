// Stand-in for a library callback that keeps the message it got.
package l2;

public final class m_2 {

    public String message;

    public void g(String message) {
        this.message = message;
    }
}
