/*
 * Shows the live-channel category chips as a restartable composable. It reads the view model's
 * channel filter and UI state as Compose state, then builds a chip lambda that compares each
 * category with that filter. The lambda is laid out in a flow row spaced 8 apart on both axes.
 * When the restart group ends with a scope, that scope gets a lambda that re-runs the whole
 * function with the same view model.
 */
package unnamed;

import java.util.List;

/**
 * The live-channel category chips: "All" and one chip per category of the loaded state, the chip of
 * the current channel filter highlighted; a chip sets that filter on the view model (the first commit's chip click,
 * DeferredAction kind 2).
 */
public final class CategoryFilterRow {
    private CategoryFilterRow() {
    }

    public static void CategoryFilters(MainViewModel viewModel, Scope3 composer, int changed) {
        composer.startRestartGroup(-1416204263);
        Object filter = Effects.collectAsState(viewModel.getChannelFilter(), composer).getValue();
        Object state = Effects.collectAsState(viewModel.uiStateFlow, composer).getValue();
        // Any state other than loaded, such as loading, leaves only the All chip.
        List<String> categories = state instanceof UiStateLoaded ? ((UiStateLoaded) state).categories : List.of();
        ComposeLambda2 chips = (c, flags) -> {
            Composer chipComposer = (Composer) c;
            ComposeHelpers.optionChip(Localization.localized("Toutes", "All"), filter == AllChannels.INSTANCE, true, null,
                    new DeferredAction(viewModel, AllChannels.INSTANCE, (byte) 2), chipComposer, 0, 8);
            for (String category : categories) {
                // Keying the group by category lets each chip keep its slot when categories are
                // reordered.
                chipComposer.startMovableGroup(-1416204264, category);
                // A category chip is selected only when the filter is a CategoryFilter with an
                // equal id, while the All chip tests identity with AllChannels' single instance.
                boolean selected = filter instanceof CategoryFilter && category.equals(((CategoryFilter) filter).categoryId);
                ComposeHelpers.optionChip(category, selected, true, null,
                        new DeferredAction(viewModel, new CategoryFilter(category), (byte) 2), chipComposer, 0, 8);
                chipComposer.endGroup(false);
            }
            return kotlin.Unit.INSTANCE;
        };
        Diagnostics.flowRow(null, Arrangement.spacedBy(8f, Arrangement.START), Arrangement.spacedBy(8f, Arrangement.START),
                null, Integer.MAX_VALUE, Integer.MAX_VALUE, chips, composer, 0);
        SourceBuffer scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                CategoryFilters(viewModel, (Scope3) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
