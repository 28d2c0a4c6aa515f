package unnamed;

/** Keeps listener registrations. */
public class ListenerRegistry {
}
