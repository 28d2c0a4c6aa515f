package unnamed;

/** kotlin's Sequence as the renamed sequences implement it: a lazily iterated series of elements. */
public interface ElementSequence extends kotlin.sequences.Sequence {
}
