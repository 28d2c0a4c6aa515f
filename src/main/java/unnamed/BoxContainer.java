package unnamed;

/** Box pieces as some screens name them: the measure policy for a content alignment, and an empty box. */
public final class BoxContainer {
    private BoxContainer() {
    }

    public static BoxMeasurePolicy policy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy((Alignment) alignment, propagateMinConstraints);
    }

    /** A Box with no content: only its modifier draws and sizes it. */
    public static void box(Combinable modifier, Composer composer, int changed) {
        BasicUi.emit(composer, BoxMeasurePolicy.DEFAULT, (Modifier) modifier);
    }
}
