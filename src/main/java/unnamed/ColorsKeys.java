package unnamed;

/** The text-styles local as the rails name it (see LocalColors). */
public final class ColorsKeys {
    public static final CompositionLocal TEXT_STYLES = LocalColors.KEY;

    private ColorsKeys() {
    }
}
