package unnamed;

/** The priority of a scheduled upload (datatransport's Priority). */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
