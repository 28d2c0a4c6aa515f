package unnamed;

/** What one connect step of a plan came to. */
public final class ConnectOutcome {
}
