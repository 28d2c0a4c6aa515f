package unnamed;

/** A sequence that folds a following drop(n) into itself instead of wrapping (kotlin's DropTakeSequence). */
public interface DroppableSequence {
    ElementSequence drop(int n);
}
