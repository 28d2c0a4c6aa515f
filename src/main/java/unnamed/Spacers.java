package unnamed;

/** Spacer: an empty layout node that only takes the size its modifier gives. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Combinable modifier) {
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT, (Modifier) modifier);
    }
}
