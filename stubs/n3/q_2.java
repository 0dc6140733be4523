package n3;

import java.util.Objects;

import k3.d_2;

/** Stand-in for datatransport's TransportContext: a backend and a priority. */
public final class q_2 {
    public final String backendName;
    public final d_2 priority;

    public q_2(String backendName, d_2 priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /** The same context with another priority. */
    public q_2 e(d_2 newPriority) {
        return new q_2(backendName, newPriority);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q_2 && ((q_2) o).backendName.equals(backendName) && ((q_2) o).priority == priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, priority);
    }
}
