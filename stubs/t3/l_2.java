package t3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n3.q_2;

/** Stand-in for datatransport's Uploader: its event store and the uploads asked of it. */
public final class l_2 {
    public final EventStore c = new EventStore();
    /** Contexts whose upload was asked for, in order. */
    public final List<q_2> uploads = new ArrayList<>();

    /** Asks for an upload of the context's events (attempt counts from 1). */
    public void a(q_2 context, int attempt) {
        uploads.add(context);
    }

    /** The events waiting to be sent, by context. */
    public static final class EventStore {
        public final Map<q_2, List<Object>> events = new HashMap<>();

        /** The events waiting for the context. */
        public List<Object> B(q_2 context) {
            List<Object> batch = events.get(context);
            return batch == null ? new ArrayList<>() : new ArrayList<>(batch);
        }

        /** Whether any event waits for the context. */
        public boolean i(q_2 context) {
            List<Object> batch = events.get(context);
            return batch != null && !batch.isEmpty();
        }
    }
}
