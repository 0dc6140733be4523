package wb;

import java.util.List;

/** Stand-in for the library's campaign message: id, payload case (1 campaign, 2 experiment), priority (lower first) and trigger conditions. */
public final class b_2 implements Comparable<b_2> {
    private final a_2 payload;
    private final int payloadCase;
    private final int priority;
    private final List<wa.g_2> conditions;

    public b_2(String id, int payloadCase, int priority, List<wa.g_2> conditions) {
        this.payload = new a_2(id);
        this.payloadCase = payloadCase;
        this.priority = priority;
        this.conditions = conditions;
    }

    /** The experiment payload. */
    public a_2 A() {
        return payload;
    }

    /** The campaign payload. */
    public a_2 F() {
        return payload;
    }

    public Object C() {
        return payloadCase;
    }

    public List<wa.g_2> E() {
        return conditions;
    }

    @Override
    public int compareTo(b_2 other) {
        return Integer.compare(priority, other.priority);
    }

    /** A payload: its campaign id. */
    public static final class a_2 {
        private final String id;

        a_2(String id) {
            this.id = id;
        }

        public String A() {
            return id;
        }
    }
}
