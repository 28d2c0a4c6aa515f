/*
 * Builds the rows of a lazy list of titled rails for one of three screens, chosen by stage. Stage
 * 0 shows live, resume, recently watched, section and recently added rows from the
 * ChannelsByCategory in channelsState. Stage 1 shows in-progress, favourite channel, film and
 * series rows, or an empty state. Stage 2 shows a search header plus rows from the SearchResults
 * held in filmsState. Each constructor fixes stage and the concrete type of dependency. invoke
 * adds one railItem per non-empty collection, re-reading the state value at every check, and
 * returns Unit.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class HomeRowsFunction implements ComposeFunction {
    // Selects which set of rows invoke builds.
    public final byte stage;
    /**
     * Holds a ChannelsByCategory in stages 0 and 1; in stage 2 it is only handed to the search
     * header.
     */
    public final MutableState channelsState;
    public final MainViewModel navigator;

    public final long nowMillis;
    /**
     * Holds a List of films in stage 1 and the SearchResults in stage 2; stage 0 only passes it on
     * to the row contents.
     */
    public final MutableState filmsState;
    public final ComposeFunction filmsRenderer;
    /**
     * Typed as ObservableValue, but the stage 1 constructor only accepts a MutableState, and that
     * is what lets the cast in invoke succeed.
     */
    public final ObservableValue seriesState;
    public final ComposeFunction seriesRenderer;
    public final FocusRequesterTarget scope;
    /**
     * A ValueSupplier in stages 0 and 1 and an AuthViewModel in stage 2; the constructor
     * signatures pin these types, so the casts in invoke hold.
     */
    public final Object dependency;

    /**
     * Builds the stage 1 variant.
     */
    public HomeRowsFunction(long nowMillis, FocusRequesterTarget scope, ValueSupplier dependency, ComposeFunction filmsRenderer, ComposeFunction seriesRenderer, MainViewModel navigator, MutableState channelsState, MutableState filmsState, MutableState seriesState) {
        this.stage = (byte) 1;
        this.channelsState = channelsState;
        this.navigator = navigator;
        this.nowMillis = nowMillis;
        this.filmsState = filmsState;
        this.filmsRenderer = filmsRenderer;
        this.seriesState = seriesState;
        this.seriesRenderer = seriesRenderer;
        this.scope = scope;
        this.dependency = dependency;
    }

    @Override
    public Object invoke(Object target) {
        Object result;
        String item;
        switch (stage) {
            case 0: {
                ValueSupplier data = (ValueSupplier) this.dependency;
                ObservedState pagerState = (ObservedState) target;
                // Throws NullPointerException at once if no list scope was passed.
                pagerState.getClass();
                // One focus handle is shared by every row built with focusTarget, so all those
                // rows refer to the same handle.
                FocusHandle rail = new FocusHandle();
                MutableState watchingState = this.channelsState;
                ChannelsByCategory liveVersion = (ChannelsByCategory) watchingState.getValue();
                // The live row appears only when there is at least one favourite channel; with
                // none, the recently watched row and the start item below take its place.
                if (!liveVersion.favoriteChannels.isEmpty()) {
                    Combinable focusModifier = ComposeHelpers2.focusTarget(rail, this.scope);
                    item = Localization.pick("En direct sur vos cha\u00eenes", "Live on your channels");
                    ComposeHelpers2.railItem(pagerState, item, new LiveRowContent(watchingState, focusModifier, this.nowMillis, this.navigator, this.filmsState));
                }
                if (!((ChannelsByCategory) watchingState.getValue()).inProgress.isEmpty()) {
                    Combinable focusModifier = ComposeHelpers2.focusTarget(rail, this.scope);
                    ComposeHelpers2.railItem(pagerState, Localization.pick("Reprendre", "Resume"), new StepTaskDispatcher(watchingState, focusModifier, this.navigator, this.filmsState, (byte) 14));
                }
                // Cannot appear together with the live row: for example, 0 favourites and 3
                // recently watched channels yields this row, while 2 favourites suppresses it
                // whatever recentlyWatched holds.
                if (((ChannelsByCategory) watchingState.getValue()).favoriteChannels.isEmpty() && !((ChannelsByCategory) watchingState.getValue()).recentlyWatched.isEmpty()) {
                    Combinable focusModifier = ComposeHelpers2.focusTarget(rail, this.scope);
                    ComposeHelpers2.railItem(pagerState, Localization.pick("Regard\u00e9es r\u00e9cemment", "Recently watched"), new LiveRowContent(watchingState, focusModifier, this.navigator, this.nowMillis, this.filmsState));
                }

                if (!((ChannelsByCategory) watchingState.getValue()).sectionItems.isEmpty()) {
                    // The heading comes from the state's sectionTitle rather than a fixed label,
                    // and this row is built without the shared focus modifier.
                    ComposeHelpers2.railItem(pagerState, ((ChannelsByCategory) watchingState.getValue()).sectionTitle, new LiveRowContent(watchingState, this.navigator, this.nowMillis, this.seriesState, this.filmsState));
                }

                if (!((ChannelsByCategory) watchingState.getValue()).recentFilms.isEmpty()) {
                    Combinable focusModifier = ComposeHelpers2.focusTarget(rail, this.scope);
                    item = Localization.pick("Films ajout\u00e9s r\u00e9cemment", "Recently added films");
                    // The trailing 1 here and the 0 in the series row below tell the two uses of
                    // RecentlyAddedRowContent apart; each is paired with its own renderer.
                    ComposeHelpers2.railItem(pagerState, item, new RecentlyAddedRowContent(watchingState, focusModifier, this.filmsRenderer, this.filmsState, (byte) 1));
                }

                if (!((ChannelsByCategory) watchingState.getValue()).recentSeries.isEmpty()) {
                    Combinable focusModifier = ComposeHelpers2.focusTarget(rail, this.scope);
                    item = Localization.pick("S\u00e9ries ajout\u00e9es r\u00e9cemment", "Recently added series");
                    ComposeHelpers2.railItem(pagerState, item, new RecentlyAddedRowContent(watchingState, focusModifier, this.seriesRenderer, this.filmsState, (byte) 0));
                }

                if (((ChannelsByCategory) watchingState.getValue()).favoriteChannels.isEmpty()) {
                    // With no favourites, an item keyed "start" is added after all the rows; it
                    // receives the dependency and the shared focus handle.
                    StartItemContent startContent = new StartItemContent(data, rail, this.scope, (byte) 1);
                    ComposableBlock startBlock = new ComposableBlock(-398685393, true, startContent);
                    ObservedState.addItem(pagerState, "start", startBlock, 2);
                }

                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                // This cast holds only because the stage 1 constructor takes seriesState as a
                // MutableState; its value is read as a List below.
                MutableState pagerState = (MutableState) this.seriesState;
                ValueSupplier data = (ValueSupplier) this.dependency;
                ObservedState pagerState2 = (ObservedState) target;
                pagerState2.getClass();
                // A spacer always comes first, even when every row below is empty.
                ObservedState.addItem(pagerState2, null, Dimens.topSpacer, 3);
                MutableState settingsState = this.channelsState;
                if (!((ChannelsByCategory) settingsState.getValue()).inProgress.isEmpty()) {
                    ComposeHelpers2.railItem(pagerState2, Localization.pick("En cours", "In progress"), new LazyListItemsBuilder(settingsState, this.navigator, (byte) 5));
                }

                if (!((ChannelsByCategory) settingsState.getValue()).favoriteChannels.isEmpty()) {
                    String title = Localization.pick("Cha\u00eenes favorites", "Favourite channels");
                    ChannelRowContent channelRow = new ChannelRowContent(settingsState, this.navigator, this.nowMillis, (byte) 0);
                    ComposeHelpers2.railItem(pagerState2, title, channelRow);
                }

                // Here filmsState and seriesState hold plain Lists, unlike stage 2, where
                // filmsState holds SearchResults.
                if (!((List) this.filmsState.getValue()).isEmpty()) {
                    ComposeHelpers2.railItem(pagerState2, Localization.pick("Films", "Films"), new MediaRowContent(this.filmsState, this.filmsRenderer, (byte) 7));
                }

                if (!((List) pagerState.getValue()).isEmpty()) {
                    ComposeHelpers2.railItem(pagerState2, Localization.pick("S\u00e9ries", "Series"), new MediaRowContent(pagerState, this.seriesRenderer, (byte) 8));
                }

                // The empty state is added only when all four sources are empty; any single
                // non-empty source suppresses it.
                if (((ChannelsByCategory) settingsState.getValue()).inProgress.isEmpty() && ((ChannelsByCategory) settingsState.getValue()).favoriteChannels.isEmpty()
                        && ((List) this.filmsState.getValue()).isEmpty() && ((List) pagerState.getValue()).isEmpty()) {
                    ObservedState context = pagerState2;
                    EmptyStateContent action = new EmptyStateContent(this.scope, data, (byte) 3);
                    ComposableBlock emptyDescription = new ComposableBlock(-438904675, true, action);
                    ObservedState.addItem(context, null, emptyDescription, 3);
                }

                result = Unit.INSTANCE;
                break;
            }
            default: {
                // In stage 2 the dependency is an AuthViewModel and filmsState carries
                // SearchResults.
                AuthViewModel modifier = (AuthViewModel) this.dependency;
                ObservedState element = (ObservedState) target;
                ObservedState pagerState2 = element;
                pagerState2.getClass();
                MutableState authItemComponent = this.channelsState;
                FocusRequesterTarget exposedDropdownComposable = this.scope;
                MutableState modifier2 = this.filmsState;
                SearchHeaderContent modifier3 = new SearchHeaderContent(modifier, authItemComponent, exposedDropdownComposable, modifier2);
                // The header is added unconditionally and before any result row, so it appears
                // even when nothing matches.
                ComposableBlock header = new ComposableBlock(1689728830, true, modifier3);
                ObservedState.addItem(pagerState2, null, header, 3);
                // Each category gets a row only when it has matches; for example, 2 channels and
                // no programmes, films or series give the header plus one Channels row.
                if (!((SearchResults) modifier2.getValue()).channels.isEmpty()) {
                    String title = Localization.pick("Cha\u00eenes", "Channels");
                    MutableState chipsLayout = modifier2;
                    MainViewModel perRow = this.navigator;
                    // Byte 1 here, against 0 in stage 1, marks the use of ChannelRowContent with a
                    // state holding SearchResults rather than ChannelsByCategory.
                    ChannelRowContent it = new ChannelRowContent(chipsLayout, perRow, this.nowMillis, (byte) 1);
                    ComposeHelpers2.railItem(pagerState2, title, it);
                }

                if (!((SearchResults) modifier2.getValue()).programmes.isEmpty()) {
                    ComposeHelpers2.railItem(pagerState2, Localization.pick("Au programme", "Programmes"), new ProgrammeRowContent(modifier2, this.nowMillis, this.navigator, this.seriesState));
                }

                if (!((SearchResults) modifier2.getValue()).films.isEmpty()) {
                    ComposeHelpers2.railItem(pagerState2, Localization.pick("Films", "Films"), new MediaRowContent(modifier2, this.filmsRenderer, (byte) 9));
                }

                if (!((SearchResults) modifier2.getValue()).series.isEmpty()) {
                    MediaRowContent items = new MediaRowContent(modifier2, this.seriesRenderer, (byte) 6);
                    ComposeHelpers2.railItem(pagerState2, Localization.pick("S\u00e9ries", "Series"), items);
                }

                result = Unit.INSTANCE;
                break;
            }
        }

        return result;
    }

    /**
     * Builds the stage 2 search variant; the dependency must be an AuthViewModel.
     */
    public HomeRowsFunction(AuthViewModel dependency, MutableState channelsState, FocusRequesterTarget scope, MutableState filmsState, MainViewModel navigator, long nowMillis, MutableState seriesState, ComposeFunction filmsRenderer, ComposeFunction seriesRenderer) {
        this.stage = (byte) 2;
        this.dependency = dependency;
        this.channelsState = channelsState;
        this.scope = scope;
        this.filmsState = filmsState;
        this.navigator = navigator;
        this.nowMillis = nowMillis;
        this.seriesState = seriesState;
        this.filmsRenderer = filmsRenderer;
        this.seriesRenderer = seriesRenderer;
    }

    /**
     * Builds the stage 0 variant; seriesState may be any ObservableValue, because stage 0 never
     * casts it.
     */
    public HomeRowsFunction(MutableState channelsState, FocusRequesterTarget scope, long nowMillis, MainViewModel navigator, MutableState filmsState, ObservableValue seriesState, ComposeFunction filmsRenderer, ComposeFunction seriesRenderer, ValueSupplier dependency) {
        this.stage = (byte) 0;
        this.channelsState = channelsState;
        this.scope = scope;
        this.nowMillis = nowMillis;
        this.navigator = navigator;
        this.filmsState = filmsState;
        this.seriesState = seriesState;
        this.filmsRenderer = filmsRenderer;
        this.seriesRenderer = seriesRenderer;
        this.dependency = dependency;
    }
}
