package unnamed;

/** The Box scope as the sign-in and legal screens name it (see AlignScope). */
public interface BoxLayoutScope extends BoxScopeImpl {
    BoxLayoutScope INSTANCE = AlignScope.INSTANCE;
}
