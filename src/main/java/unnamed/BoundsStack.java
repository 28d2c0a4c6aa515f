package unnamed;

/** The item ranges a lazy list lays out beyond its visible ones (IntRange2 entries in {@link #delegate}); the list lays out their union. */
public final class BoundsStack {
    public final Scope2 delegate = new Scope2(new Object[16]);
}
