package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The home screen's rows under the programme panel: a Menu button (onOpenMenu, carrying
 * focusRequester), then the home rails (SwitchLambda kind 1) over the view model's home content
 * made a HomeContent: the hero, resume, live on your channels (its "See all" opens the channel list
 * from the first channel), tonight's programmes (onProgram), recently watched, and the latest films
 * (played) and series. Each rail is shown only when it has items.
 */
public final class HomeContentBlock implements PainterFactory, Function2 {
    public final long now;
    public final FocusRequesterTarget focusRequester;
    public final ValueSupplier onOpenMenu;
    public final ComposeFunction onChannel;
    public final ComposeFunction onProgram;
    public final MainViewModel viewModel;
    public final ObservableState catalog;
    public final ObservableState guide;
    public final StateCell selectedProgram;

    public HomeContentBlock(long now, FocusRequesterTarget focusRequester, ValueSupplier onOpenMenu, ComposeFunction onChannel,
            ComposeFunction onProgram, MainViewModel viewModel, ObservableState catalog, ObservableState guide,
            StateCell selectedProgram) {
        this.now = now;
        this.focusRequester = focusRequester;
        this.onOpenMenu = onOpenMenu;
        this.onChannel = onChannel;
        this.onProgram = onProgram;
        this.viewModel = viewModel;
        this.catalog = catalog;
        this.guide = guide;
        this.selectedProgram = selectedProgram;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ChannelsByCategory home = (ChannelsByCategory) catalog.getValue();
        boolean changed = composer.changed(home);
        Object homeState = composer.rememberedValue();
        if (changed || homeState == CompositionEmpty.EMPTY) {
            homeState = CollectionUtils.mutableStateOf(HomeContent.of(home));
            composer.updateRememberedValue(homeState);
        }
        ComposeFunction onFilm = new ComposeFunction() {
            @Override
            public Object invoke(Object film) {
                viewModel.playLive((WatchEntry) film, false);
                return Unit.INSTANCE;
            }
        };
        // No screen of the app opens a series: its card takes the focus and its click does nothing.
        ComposeFunction onSeries = new ComposeFunction() {
            @Override
            public Object invoke(Object series) {
                return Unit.INSTANCE;
            }
        };
        SwitchLambda rails = new SwitchLambda((ValueSupplier) () -> {
            viewModel.navigate(AllChannels.INSTANCE, 0);
            return Unit.INSTANCE;
        }, homeState, viewModel, onProgram, UiHelpers.getViewModelScope(viewModel), onFilm, onSeries, (byte) 1);
        LazyLists.lazyColumn(Modifiers.padding(Modifiers.fillMaxSize, 28f, 0f, 28f, 0f), null, null,
                new SpecData(18.0F, true, new Diagnostics((byte) 6)), null, null, false, null, (Function1) scopeArg -> {
                    ObservedState scope = (ObservedState) scopeArg;
                    scope.item("menu", (Function3) (item, ic, f) -> {
                        Buttons.secondaryButton(Localizer.pick("Menu", "Menu"), Modifiers.focusRequester(EmptyModifier.INSTANCE,
                                focusRequester), null, onOpenMenu, (Composer) ic, 0, 0);
                        return Unit.INSTANCE;
                    });
                    return rails.invoke(scope);
                }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
