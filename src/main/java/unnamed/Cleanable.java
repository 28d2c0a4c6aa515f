package unnamed;

/** Marks a state that is not a completed one (kotlinx's NotCompleted), such as a live segment. */
public interface Cleanable {
}
