// Stand-in for the precondition check the rating-dialog library's settings builder uses.
package ie;

public final class m_2 {

    public static void f(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
