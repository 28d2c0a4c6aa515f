package unnamed;

/** Which end of a paged list a load is for: a full refresh, items before the first, items after the last. */
public enum LoadKind {
    REFRESH, PREPEND, APPEND
}
