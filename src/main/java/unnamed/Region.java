package unnamed;

/** A list of composition changes a pass writes to (see StateOwner); this composer applies changes at once, so it holds none. */
public final class Region {
}
