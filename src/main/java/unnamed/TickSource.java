package unnamed;

/** A clock in milliseconds (Firebase's Clock): wall time or time since boot. */
public interface TickSource {
    long getTime();
}
