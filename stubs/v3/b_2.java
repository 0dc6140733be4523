package v3;

/** Stand-in for datatransport's SynchronizationGuard: only its critical-section type. */
public interface b_2 {
    /** Work run while the guard is held; returns its result. */
    interface a_2 {
        Object b();
    }
}
