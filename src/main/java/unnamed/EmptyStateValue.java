package unnamed;

/** Holds EmptyState.EMPTY apart from EmptyState, so reading it never starts CompositionEmpty from inside its own superclass. */
interface EmptyStateValue {
    CompositionEmpty EMPTY = CompositionEmpty.EMPTY;
}
