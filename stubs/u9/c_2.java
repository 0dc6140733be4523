package u9;

/** Stand-in for the library's A/B-testing client: keeps the active experiment, which needs analytics. */
public final class c_2 {
    public final boolean analyticsAvailable;
    public b_2 active;

    public c_2(boolean analyticsAvailable) {
        this.analyticsAvailable = analyticsAvailable;
    }

    public void a(b_2 experiment) throws a_2 {
        if (!analyticsAvailable) {
            throw new a_2("Analytics is not available.");
        }
        active = experiment;
    }
}
