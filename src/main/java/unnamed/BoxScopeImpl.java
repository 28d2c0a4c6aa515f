package unnamed;

/** The Box scope as some screens name it: a child's own alignment within its Box (see AlignScope). */
public interface BoxScopeImpl extends BoxScope {
    BoxScopeImpl INSTANCE = AlignScope.INSTANCE;

    Modifier align(Combinable modifier, Object alignment);
}
