package unnamed;

/** The type of a packed text unit (bits 32..39, see TextStyle): 0 unspecified, 1 sp, 2 em. */
public enum TextUnitKind {
    Unspecified, Sp, Em
}
