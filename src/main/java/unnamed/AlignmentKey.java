package unnamed;

/** An alignment line (such as a text baseline) that a placeable can report a position for. */
public interface AlignmentKey {
}
