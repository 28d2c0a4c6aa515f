package unnamed;

/** An editor's state as the input method sees it: where its text is laid out. */
public final class AppState {
    public final LayoutStateHolder layoutState;

    public AppState(LayoutStateHolder layoutState) {
        this.layoutState = layoutState;
    }
}
