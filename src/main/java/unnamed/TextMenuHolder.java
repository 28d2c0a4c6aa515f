package unnamed;

/** Holds the data of a text context menu. */
public final class TextMenuHolder {
}
