package unnamed;

/**
 * The scope a channel option card (BoxScope) hands its content, which aligns its progress track
 * within the card; the Box's scope (AlignScope) is one.
 */
public interface CardScope extends BoxScopeImpl {
}
