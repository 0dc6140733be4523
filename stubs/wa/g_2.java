package wa;

/** Stand-in for the library's trigger condition message: the event it waits for. */
public final class g_2 {
    private final a_2 event;

    public g_2(String eventName) {
        this.event = new a_2(eventName);
    }

    public a_2 y() {
        return event;
    }

    /** An event: its name. */
    public static final class a_2 {
        private final String name;

        a_2(String name) {
            this.name = name;
        }

        public String z() {
            return name;
        }
    }
}
