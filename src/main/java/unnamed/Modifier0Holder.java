package unnamed;

/** A modifier slot that the context menu panel declares and never fills. */
public final class Modifier0Holder {
    private Modifier0Holder() {
    }
}
