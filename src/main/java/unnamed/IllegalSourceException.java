package unnamed;

/** A source whose credentials are of no known kind (Xtream, M3U link or file, Stalker, API). */
public final class IllegalSourceException extends IllegalArgumentException {
    public IllegalSourceException() {
        super("Unknown source kind");
    }
}
