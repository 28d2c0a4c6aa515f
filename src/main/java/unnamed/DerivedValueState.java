package unnamed;

/**
 * The items of a lazy list made by running the list's content lambda on it (the intervals of an
 * {@link ObservedState}); {@link #install} adds a run of items with one composable content.
 */
public class DerivedValueState extends ObservedState {
    public DerivedValueState(lb1 content) {
        super(null);
        content.a(this);
    }

    /** Adds count items without keys, each drawn by content (index, composer, changed). */
    public static void install(DerivedValueState scope, int count, ComposeConfig content) {
        scope.items(count, null, null, content);
    }
}
