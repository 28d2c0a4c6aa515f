package unnamed;

/** The items of a device pairing list. */
public final class ListItems {
}
