package unnamed;

/** Marks the UiActionTask constructor of the moved-content pass (kind 5); it carries nothing. */
public final class MarkerToken {
    private MarkerToken() {
    }
}
