package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The default text context menu dropdown: defaultTheme is its menu content (see
 * ComposeHelpers.headerContent); renderFallback provides it (when only a toolbar provider is
 * given) around content, and lays its open menu over the content.
 */
public final class PanelRenderers {
    public static final Object defaultTheme = ComposeHelpers.headerContent;

    private PanelRenderers() {
    }

    public static void renderFallback(Combinable modifier, ComposeConfig content, Composer composer, int changed) {
        composer.startReplaceGroup(-1976846922);
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionEmpty.EMPTY) {
            remembered = new MutableState(null);
            composer.updateRememberedValue(remembered);
        }
        MutableState coordinates = (MutableState) remembered;
        TrackedState dropdown = ComposeHelpers.rememberTrackedState(ComposeHelpers.headerContent, composer, 0);
        Modifier positioned = ys.E(modifier, value -> {
            coordinates.setValue(value);
            return Unit.INSTANCE;
        });
        Function2 box = (c, f) -> {
            UiPrimitives.box(positioned, null, (Function2) (c2, f2) -> {
                content.render((Composer) c2, 0);
                dropdown.render((ValueSupplier) coordinates::getValue, (Composer) c2, 0);
                return Unit.INSTANCE;
            }, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        ProviderScope.provide(new ProvidedValue[] {LocalKeys.primaryKey.provides(dropdown)}, box, composer, 0);
        composer.endReplaceGroup(false);
    }
}
