package unnamed;

/** The receiver scope of an item panel's content. */
public final class ItemPanel {
}
