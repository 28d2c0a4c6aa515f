package unnamed;

/**
 * Helpers under one name: kotlin's index-overflow failure of an indexed loop (see CollectionFactory),
 * and the confirm dialog of a dialog state.
 */
public final class SharedComposables {
    private SharedComposables() {
    }

    public static void throwIndexOverflow() {
        CollectionFactory.throwIndexOverflow();
    }

    /**
     * A dialog asking to confirm what the state tells (its title over its text): Confirm runs
     * onConfirm; Cancel, Back and a tap outside run onDismiss (see Dialogs.confirmDialog).
     */
    public static void choiceDialog(DialogState state, Action onConfirm, Action onDismiss, Modifier modifier, Composer composer,
            int changed) {
        Dialogs.confirmDialog(state.title, state.text, onConfirm, onDismiss, composer, changed);
    }
}
