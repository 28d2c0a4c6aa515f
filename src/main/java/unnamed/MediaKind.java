package unnamed;

/**
 * Enum with two constants, MOVIES and SERIES, and an empty constructor.
 */
public enum MediaKind {
    MOVIES,
    SERIES;

    MediaKind() {
    }
}
