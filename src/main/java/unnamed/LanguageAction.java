package unnamed;

/** The trailing mark of a row of the app-language list (a composable lambda): a check on the current language's row. */
public final class LanguageAction implements ComposeFunction {
    public final String current;
    public final String tag;

    public LanguageAction(String current, String tag) {
        this.current = current;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            if (tag == null ? current == null : tag.equals(current)) {
                ComposeCalls.icon(Icons.CHECK, null, 20f, TextColor.ACCENT, c, 384, 2);
            }
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
