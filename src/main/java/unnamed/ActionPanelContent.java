/*
 * Runs as the panel's lazy list builder each time the list content is built. It reads the loaded
 * state and the source store's entries at that moment, then registers a single keyed header item
 * and one item per source. The per-source item builds its own Row layout node around a settings
 * row and a Delete button.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The lazy column content of the home action panel (SourceComposables.ActionPanel, kind 1): a
 * header row with the library summary (and its notice) that hands the focus request on, then one
 * row per source. A source row runs onManage with the source, its Delete button removes the source
 * (MainViewModel.removeSource) and tells onDeleted. revealed, the coroutine scope and the kind tag
 * are kept for the caller.
 */
public final class ActionPanelContent implements OneArgFunction {
    public final NoArgFunction onTitleFocusRequested;
    public final ReadOnlyState uiState;
    public final MainViewModel viewModel;
    public final OneArgFunction revealed;
    public final CoroutineScope scope;
    public final OneArgFunction onDeleted;
    public final OneArgFunction onManage;
    public final byte kind;

    public ActionPanelContent(NoArgFunction onTitleFocusRequested, ReadOnlyState uiState, MainViewModel viewModel, OneArgFunction revealed,
            CoroutineScope scope, OneArgFunction onDeleted, OneArgFunction onManage, byte kind) {
        this.onTitleFocusRequested = onTitleFocusRequested;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.revealed = revealed;
        this.scope = scope;
        this.onDeleted = onDeleted;
        this.onManage = onManage;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listScope) {
        ObservedState list = (ObservedState) listScope;
        // Precondition: uiState must already hold a UiStateLoaded when this runs, or the cast
        // fails.
        UiStateLoaded loaded = (UiStateLoaded) uiState.getValue();
        list.item("header", (Function3) (s, c, f) -> {
            // Wraps the no-argument focus request as an Action so the header row's click forwards
            // it.
            Action focus = () -> onTitleFocusRequested.invoke();
            SettingsRows.row(Icons.info, loaded.summary, loaded.notice, 0L, null, focus, (Composer) c, 0, 24);
            return Unit.INSTANCE;
        });
        // One snapshot of the sources serves both the item count and every row lookup, so keys and
        // rows always come from the same list.
        List<SourceEntry> sources = viewModel.sourceStore.all();
        // Each item is keyed by its source id, so a row keeps its identity when sources are added,
        // removed or reordered.
        list.items(sources.size(), i -> sources.get((Integer) i).id, null, (Function4) (s, index, c, f) -> {
            SourceEntry source = sources.get((Integer) index);
            Composer composer = (Composer) c;
            // Opens a reusable layout node: a new one is created on first insertion, otherwise the
            // existing node is reused. It must stay paired with the endNode call below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            // Lays the row's children out with 12 between them from the start, centred vertically.
            composer.apply(new RowColumnMeasurePolicy(true, Arrangement.spacedBy(12f, Arrangement.START), Alignment.CENTER_VERTICALLY),
                    NodeSetter.SET_MEASURE_POLICY);
            composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
            composer.apply(Modifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), NodeSetter.SET_MODIFIER);
            Action manage = () -> onManage.invoke(source);
            // Disabled sources get a localized "Off" subtitle; enabled ones get none.
            SettingsRows.row(Icons.tv, source.name, source.enabled ? null : Localization.localized("D\u00e9sactiv\u00e9e", "Off"), 0L, null,
                    manage, composer, 0, 24);
            Action delete = () -> {
                // The source is removed from the model before onDeleted hears of it, and the click
                // returns onDeleted's result.
                viewModel.removeSource(source.id);
                return onDeleted.invoke(source);
            };
            Buttons.secondaryButton(Localization.localized("Supprimer", "Delete"), EmptyModifier.INSTANCE, null, delete, composer, 0, 0);
            // Closes the node opened by startReusableNode above.
            composer.endNode(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
