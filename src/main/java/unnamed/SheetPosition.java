package unnamed;

/** Where a bottom sheet rests: hidden, fully expanded, or partly expanded. */
public enum SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded
}
