package gb;

import java.util.Collections;
import java.util.Set;

/** Stand-in for the library's trigger owner: registers the analytics events that trigger campaigns. */
public final class b_2 {
    public final a_3 c = new a_3();

    /** The registered event names. */
    public static final class a_3 {
        public Set<String> b = Collections.emptySet();

        public void a(Set<String> eventNames) {
            b = eventNames;
        }
    }
}
