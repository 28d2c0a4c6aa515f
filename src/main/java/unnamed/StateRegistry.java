package unnamed;

/** The fragment manager a host activity holds (the sign-in hub's); without Play services it stays empty. */
public final class StateRegistry {
}
