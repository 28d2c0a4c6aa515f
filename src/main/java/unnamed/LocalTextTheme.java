package unnamed;

/** The composition local of the premium notes' text theme; by default the app's body style. */
public final class LocalTextTheme {
    public static final CompositionLocal current = new CompositionLocal(
            () -> new TextTheme(((TextColors) LocalColors.KEY.defaultValue()).body));

    private LocalTextTheme() {
    }
}
