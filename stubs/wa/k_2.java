/*
 * Keeps each value as passed, null included, unlike the library's message, whose string getters
 * never return null.
 */
package wa;

/** Stand-in for the library's experiment payload message. */
public final class k_2 {
    private final String experimentId;
    private final String variantId;
    private final String triggerEvent;
    private final long startTime;
    private final long triggerTimeoutMillis;
    private final long timeToLiveMillis;

    public k_2(String experimentId, String variantId, String triggerEvent, long startTime,
            long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTime = startTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String z() {
        return experimentId;
    }

    public String E() {
        return variantId;
    }

    public String C() {
        return triggerEvent;
    }

    public long A() {
        return startTime;
    }

    public long D() {
        return triggerTimeoutMillis;
    }

    public long B() {
        return timeToLiveMillis;
    }

    @Override
    public String toString() {
        return experimentId + "/" + variantId;
    }
}
