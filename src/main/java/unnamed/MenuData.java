package unnamed;

/** The items of a text context menu. */
public final class MenuData {
}
