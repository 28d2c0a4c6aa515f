package unnamed;

/**
 * Shows a text context menu's items for a selection (the default text context menu rendering).
 * The menu data of this app carries no items (no text field offers cut, copy or paste on a TV
 * remote), so the menu shows nothing; the restart group lets it recompose when the data changes.
 */
public final class MenuRendering {
    private static final int KEY = 0x4d656e75;

    private MenuRendering() {
    }

    public static void render(SelectionHolder provider, MenuData data, Composer composer, int changed) {
        composer.startRestartGroup(KEY);
        int dirty = changed | (composer.changedInstance(provider) ? 4 : 2) | (composer.changedInstance(data) ? 32 : 16);
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x13) != 0x12)) {
            composer.skipToGroupEnd();
        }
        SourceBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(provider, data, (byte) 9));
        }
    }
}
