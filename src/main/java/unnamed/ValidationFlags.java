package unnamed;

/** Whether futures keep a cause for cancellations (off unless the system property is set, as in Guava). */
public final class ValidationFlags {
    public static final boolean enabled =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private ValidationFlags() {
    }
}
