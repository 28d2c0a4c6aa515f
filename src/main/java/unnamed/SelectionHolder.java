package unnamed;

/** What shows a text context menu for a selection. */
public final class SelectionHolder {
}
