package unnamed;

/** The state of a purchase restore shown on the premium screen. */
public final class RestoreState {
}
