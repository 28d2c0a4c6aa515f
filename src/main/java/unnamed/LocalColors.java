package unnamed;

/** The composition local that holds the app's text styles (see TextColors), under the names screens use. */
public final class LocalColors {
    public static final CompositionLocal KEY = new CompositionLocal(() -> new TextColors(null, null, null, null, null, null, null,
            null, null, null, null, null, null, 0x7FFF));
    public static final CompositionLocal key = KEY;
    public static final CompositionLocal current = KEY;
    public static final CompositionLocal local = KEY;

    private LocalColors() {
    }
}
