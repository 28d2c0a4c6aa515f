package unnamed;

/** An item a list can show as selected. */
public interface SelectableItem {
}
