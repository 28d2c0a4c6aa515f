package unnamed;

/** Which text-selection handle: the start or the end of the selection. */
public enum HandleKind {
    SelectionStart,
    SelectionEnd
}
