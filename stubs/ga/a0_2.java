package ga;

/** Stand-in for Crashlytics' CrashlyticsReport, the payload type of its report transport. */
public final class a0_2 {
}
