package unnamed;

/** The rect callbacks registered with an owner's rect manager, by node id (a {@link RectMap}). */
public final class RectStore {
    public final Object registrations = new RectMap();
}
