package unnamed;

/** A listener that a ListenerRegistry holds weakly. */
public interface RegisteredListener {
}
