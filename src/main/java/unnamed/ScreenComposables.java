package unnamed;

import java.util.List;
import kotlin.Triple;
import kotlin.Unit;

/**
 * The screens the app opens from its menu (ComposeLambda kinds 8, 10 and 13 restart them): the
 * source list, the detail of the item to resume, and the settings list. Each fills the screen on
 * the app background, a title over its rows and buttons.
 */
public final class ScreenComposables {
    private ScreenComposables() {
    }

    /**
     * The source list: one row per source (its name, its kind, whether it is on); a row turns its
     * source on or off. "Add a source" runs onAdd, "Back" runs onBack.
     */
    public static void screen(Navigator navigator, MainViewModel viewModel, Action onAdd, Action onBack, Composer composer, int changed) {
        composer.startReplaceGroup(0x53637253);
        StateHolder rows = StateCollectors.collectAsState(viewModel.getSourceRows(), composer);
        startColumn(composer, page());
        title(composer, Localization.localized("Sources", "Sources"));
        for (Object row : (List) rows.getValue()) {
            SourceEntry source = (SourceEntry) ((Triple) row).getFirst();
            String state = source.enabled ? Localization.localized("Activ\u00e9e", "On") : Localization.localized("D\u00e9sactiv\u00e9e", "Off");
            Action toggle = () -> {
                viewModel.setSourceEnabled(source.id, !source.enabled);
                return Unit.INSTANCE;
            };
            composer.startMovableGroup(0x53726377, source.id);
            SettingsRows.row(Icons.tv, source.name, SourceKinds.label(source.credentials) + " \u00b7 " + state, 0L, null, toggle,
                    composer, 0, 24);
            composer.end(false);
        }
        buttons(composer, Localization.localized("Ajouter une source", "Add a source"), onAdd, onBack);
        composer.endNode(true);
        composer.endReplaceGroup(false);
    }

    /**
     * The item to resume (the view model's resume item): its title, subtitle and how far it was
     * watched; "Play" opens it where it stopped (MainViewModel.openRecent), "Back" runs onBack.
     * Without one it says there is nothing to resume.
     */
    public static void detailScreen(Navigator navigator, MainViewModel viewModel, ListState listState, Action onBack, Composer composer, int changed) {
        composer.startReplaceGroup(0x44746c53);
        StateHolder resume = StateCollectors.collectAsState(viewModel.getResumeItem(), composer);
        HomeItem item = (HomeItem) resume.getValue();
        OneArgFunction content = scope -> {
            ((ObservedState) scope).item("detail", (kotlin.jvm.functions.Function3) (s, c, f) -> {
                Composer inner = (Composer) c;
                startColumn(inner, Modifiers.padding(EmptyModifier.INSTANCE, 48f));
                if (item == null) {
                    title(inner, Localization.localized("Rien \u00e0 reprendre", "Nothing to resume"));
                    buttons(inner, null, null, onBack);
                } else {
                    title(inner, item.title);
                    if (item.subtitle != null) {
                        BasicUi.styledText(2, 0, 0, TextStyle.sp(16), TextColor.SECONDARY, null, inner, null, item.subtitle);
                    }
                    Progress progress = item.progress;
                    if (progress.duration > 0) {
                        BasicUi.styledText(3, 0, 0, TextStyle.sp(14), TextColor.SECONDARY, null, inner, null,
                                Localization.localized("Vu \u00e0 ", "Watched ") + (progress.position * 100 / progress.duration) + " %");
                    }
                    ControllerAction play = new ControllerAction(viewModel, item, (byte) 0);
                    buttons(inner, Localization.localized("Lire", "Play"), play::get, onBack);
                }
                inner.endNode(true);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        LazyLists.lazyColumn(page(), listState, null, null, null, null, false, null, content, composer, 0, 0);
        composer.endReplaceGroup(false);
    }

    /**
     * The settings list (ComposeLambda kind 6: visible categories, clean names, languages,
     * notifications, parental control). A row that picks a sub-screen hands its Destination to
     * onOpen; "Back" hands Destination.MAIN to onBack.
     */
    public static void settingsScreen(Navigator navigator, MainViewModel viewModel, UnaryFunction onOpen, UnaryFunction onBack,
            Composer composer, int changed) {
        composer.startReplaceGroup(0x53747453);
        MutableState destination = CollectionUtils.rememberState(null, composer);
        Object picked = destination.getValue();
        if (picked != null) {
            destination.setValue(null);
            onOpen.invoke(picked);
        }
        StateHolder cleanNames = StateCollectors.collectAsState(viewModel.getCleanNames(), composer);
        StateHolder parental = StateCollectors.collectAsState(viewModel.getParentalLocked(), composer);
        startColumn(composer, page());
        title(composer, Localization.localized("Param\u00e8tres", "Settings"));
        new ComposeLambda(destination, viewModel, cleanNames, parental, 0, (byte) 6).invoke(composer, 0);
        Action back = () -> onBack.invoke(Destination.MAIN);
        buttons(composer, null, null, back);
        composer.endNode(true);
        composer.endReplaceGroup(false);
    }

    private static Modifier page() {
        return Modifiers.padding(Modifiers.background(Modifiers.fillMaxSize(EmptyModifier.INSTANCE, 1f), TextColor.BACKGROUND,
                Dimens.RECTANGLE), 48f, 32f, 48f, 32f);
    }

    private static void title(Composer composer, String text) {
        BasicUi.styledText(1, 0, 0, TextStyle.sp(28), TextColor.ON_SURFACE, new FontWeight(700), composer, null, text);
    }

    /** A row of the primary button (when label is given) and Back. */
    private static void buttons(Composer composer, String label, Action onClick, Action onBack) {
        startNode(composer, new RowColumnMeasurePolicy(true, Arrangement.spacedBy(12f, Arrangement.START), Alignment.CENTER_VERTICALLY),
                Modifiers.padding(EmptyModifier.INSTANCE, 0f, 16f, 0f, 0f));
        if (label != null) {
            Buttons.primaryButton(label, EmptyModifier.INSTANCE, true, null, onClick, composer, 0, 0);
        }
        Buttons.secondaryButton(Localization.localized("Retour", "Back"), EmptyModifier.INSTANCE, null, onBack, composer, 0, 0);
        composer.endNode(true);
    }

    private static void startColumn(Composer composer, Modifier modifier) {
        startNode(composer, new RowColumnMeasurePolicy(false, Arrangement.spacedBy(12f, Arrangement.START), Alignment.START), modifier);
    }

    private static void startNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(policy, NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(modifier, NodeSetter.SET_MODIFIER);
    }
}
