package unnamed;

/** A layout direction as the text selection handles name it: left to right, or right to left. */
public enum ResolvedDirection {
    Ltr,
    Rtl
}
