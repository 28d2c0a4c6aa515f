package unnamed;

/** An option value a ContextConfig holds for the session it configures; no member of it is read in the first commit. */
public final class SessionState {
}
