package unnamed;

/** clickable(enabled, onClickLabel, onClick) as the context menu item calls it; the label is not shown. */
public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static Modifier clickable(int defaults, NoArgCallback onClick, UiModifier modifier, String label, boolean enabled) {
        return Modifiers.clickable((Modifier) modifier, enabled, onClick);
    }
}
