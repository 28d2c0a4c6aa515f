package unnamed;

/** The event a channel sends when its producer stops; receivers ignore it. */
public final class StopEvent {
}
