package unnamed;

/** Modifier materialisation before a layout node takes its modifier, as some screens name it (see ComposeHelpers). */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materialize(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }
}
