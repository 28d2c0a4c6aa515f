package unnamed;

/** Moves between the app's screens. */
public final class Navigator {
}
