package unnamed;

/** An alignment as some screens name it; Alignment implements it. */
public interface AlignmentSpec {
}
