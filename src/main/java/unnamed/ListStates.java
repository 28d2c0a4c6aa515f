/*
 * Keeps one ListState per call site across recompositions: the first composition finds the empty
 * marker, creates the state and stores it.
 */
package unnamed;

/** rememberLazyListState: a ListState kept in the composition. */
public final class ListStates {
    private ListStates() {
    }

    public static ListState remember(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == CompositionEmpty.EMPTY) {
            state = new ListState();
            composer.updateRememberedValue(state);
        }
        return (ListState) state;
    }
}
