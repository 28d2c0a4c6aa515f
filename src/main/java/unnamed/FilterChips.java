package unnamed;

/** A filter chip: the app's small rounded label (see ProgressBars.chip), highlighted when selected, that runs its action on click. */
public final class FilterChips {
    private FilterChips() {
    }

    public static void chip(String text, boolean selected, Action onClick, Composer composer, int changed) {
        ProgressBars.chip(text, Modifiers.clickable(EmptyModifier.INSTANCE, true, onClick), selected, composer, 0);
    }
}
