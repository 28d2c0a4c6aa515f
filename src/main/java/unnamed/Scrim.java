package unnamed;

/**
 * The dimmed layer behind a modal sheet (Material's Scrim; its restart lambda is
 * BooleanContentLambda): while visible, a full-size box filled with color that runs
 * onDismissRequest when clicked; hidden, nothing is drawn and clicks reach what lies beneath.
 */
public final class Scrim {
    private Scrim() {
    }

    public static void scrim(long color, ValueSupplier onDismissRequest, boolean visible, Composer composer, int changed) {
        composer.startRestartGroup(-1858712466);
        if (visible) {
            Modifier layer = CollectionFactory.clickable(0, onDismissRequest, ComposeHelpers.background(Modifiers.fillMaxSize, color, Dimens.RECTANGLE), null, true);
            BoxLayouts.box(layer, composer, 0);
        }
        SourceBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BooleanContentLambda(color, onDismissRequest, visible, changed));
        }
    }
}
