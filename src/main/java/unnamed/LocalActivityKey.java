package unnamed;

/** LocalActivity as the settings screen names it (see ActivityLocals). */
public final class LocalActivityKey {
    public static final CompositionLocal CURRENT = ActivityLocals.LOCAL_ACTIVITY;

    private LocalActivityKey() {
    }
}
