package u9;

/** Stand-in for the library's A/B-testing error. */
public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
