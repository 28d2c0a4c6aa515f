package unnamed;

/** The types of a packed text unit (bits 32..39, see TextStyle): unspecified, sp, em. */
public enum TextUnitKind {
    Unspecified, Sp, Em
}
