package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * The home screen's rows under the programme panel: a Menu button (onOpenMenu, carrying
 * focusRequester), a Search button (searchPage in place of the rows until Back) with a TV guide button beside it
 * (guidePage, likewise), an Account button (the account
 * and settings screen, HomeScreens.ON_ACCOUNT), a Multi-view
 * button (the first commit's ComposeHelpers2.multiViewScreen in place of the rows until its Back),
 * then the home rails (SwitchLambda kind 1) over the view model's home content
 * made a HomeContent: the hero, resume, live on your channels (its "See all" opens the channel list,
 * channelsPage, until Back), tonight's programmes (onProgram), recently watched, and the latest films
 * (played) and series (opened: see seriesPage). Each rail is shown only when it has items.
 */
public final class HomeContentBlock implements PainterFactory, Function2 {
    /** The lists start below the faded top edge (36 dp) their box draws them under, so that only scrolled rows fade. */
    static final PaddingElement BELOW_EDGE = new PaddingElement(0f, 36f, 0f, 0f, false);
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
        MutableState openSeries = CollectionUtils.rememberState(null, composer);
        if (openSeries.getValue() != null) {
            composer.startReplaceGroup(0x53657269);
            seriesPage((SeriesEntry) openSeries.getValue(), openSeries, composer);
            composer.endReplaceGroup(false);
            return Unit.INSTANCE;
        }
        MutableState multiView = CollectionUtils.rememberState(Boolean.FALSE, composer);
        Action closeMultiView = () -> {
            multiView.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        MutableState searching = CollectionUtils.rememberState(Boolean.FALSE, composer);
        ValueSupplier onAccount = (ValueSupplier) composer.consume(HomeScreens.ON_ACCOUNT);
        if ((Boolean) searching.getValue()) {
            composer.startReplaceGroup(0x53726368);
            searchPage(searching, openSeries, composer);
            composer.endReplaceGroup(false);
            return Unit.INSTANCE;
        }
        MutableState listing = CollectionUtils.rememberState(Boolean.FALSE, composer);
        if ((Boolean) listing.getValue()) {
            composer.startReplaceGroup(0x4368616e);
            channelsPage(listing, composer);
            composer.endReplaceGroup(false);
            return Unit.INSTANCE;
        }
        MutableState guiding = CollectionUtils.rememberState(Boolean.FALSE, composer);
        if ((Boolean) guiding.getValue()) {
            composer.startReplaceGroup(0x47756964);
            guidePage(guiding, composer);
            composer.endReplaceGroup(false);
            return Unit.INSTANCE;
        }
        if ((Boolean) multiView.getValue()) {
            composer.startReplaceGroup(0x4d756c74);
            boolean tv = ((android.content.Context) composer.consume(AndroidLocals.CONTEXT)).getPackageManager()
                    .hasSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK);
            // Not under the live player (a due reminder's Watch opens it over the home): its slots would play on, heard
            // under it, as the first commit's home preview leaves while a playback is queued.
            if (Effects.collectAsState(viewModel.pendingSelectionFlow, composer).getValue() == null) {
                ComposeHelpers2.multiViewScreen(viewModel, tv, closeMultiView, null, (Scope3) composer, 0, 8);
            }
            composer.endReplaceGroup(false);
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(0x486f6d65);
        // The rows shown again after a page opened here closes: the focus goes back to Menu, as when the home loaded.
        Effects.launchedEffect((Function2<Object, Object, Object>) (scope, continuation) -> {
            focusRequester.requestFocus();
            return Unit.INSTANCE;
        }, composer, Unit.INSTANCE);
        ComposeFunction onSeries = new ComposeFunction() {
            @Override
            public Object invoke(Object series) {
                openSeries.setValue(series);
                return Unit.INSTANCE;
            }
        };
        SwitchLambda rails = new SwitchLambda((ValueSupplier) () -> {
            listing.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, homeState, viewModel, onProgram, UiHelpers.getViewModelScope(viewModel), onFilm, onSeries, (byte) 1);
        LazyLists.lazyColumn(Modifiers.padding(Modifiers.fillMaxSize, 28f, 0f, 28f, 0f), null, BELOW_EDGE,
                new SpecData(18.0F, true, new Diagnostics((byte) 6)), null, null, false, null, (Function1) scopeArg -> {
                    ObservedState scope = (ObservedState) scopeArg;
                    scope.item("menu", (Function3) (item, ic, f) -> {
                        Buttons.secondaryButton(Localizer.pick("Menu", "Menu"), Modifiers.focusRequester(EmptyModifier.INSTANCE,
                                focusRequester), null, onOpenMenu, (Composer) ic, 0, 0);
                        return Unit.INSTANCE;
                    });
                    // TV guide beside Search, so that the rails keep their place below the buttons.
                    scope.item("search", (Function3) (item, ic, f) -> {
                        row(EmptyModifier.INSTANCE, (Composer) ic, (rc, fl) -> {
                            Buttons.secondaryButton(Localizer.pick("Recherche", "Search"), EmptyModifier.INSTANCE, null, (Action) () -> {
                                searching.setValue(Boolean.TRUE);
                                return Unit.INSTANCE;
                            }, (Composer) rc, 0, 0);
                            Buttons.secondaryButton(Localizer.pick("Guide TV", "TV guide"), EmptyModifier.INSTANCE, null, (Action) () -> {
                                guiding.setValue(Boolean.TRUE);
                                return Unit.INSTANCE;
                            }, (Composer) rc, 0, 0);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });
                    scope.item("account", (Function3) (item, ic, f) -> {
                        Buttons.secondaryButton(Localizer.pick("Compte", "Account"), EmptyModifier.INSTANCE, null, onAccount, (Composer) ic, 0, 0);
                        return Unit.INSTANCE;
                    });
                    scope.item("multiview", (Function3) (item, ic, f) -> {
                        Buttons.secondaryButton(Localizer.pick("Multi-\u00e9cran", "Multi-view"), EmptyModifier.INSTANCE, null, (Action) () -> {
                            multiView.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        }, (Composer) ic, 0, 0);
                        return Unit.INSTANCE;
                    });
                    return rails.invoke(scope);
                }, composer, 0, 0);
        composer.endReplaceGroup(false);
        return Unit.INSTANCE;
    }

    /**
     * The search page: Back (the Back key) closes it; the first commit's search header (ComposableLambdas kind 6:
     * the query field, dictation, "no results") over what MainViewModel.search finds for the query (SearchRun):
     * channels (a row plays its channel), programmes not ended yet (their time, title and channel; a click plays the
     * channel), films (played) and series (opened).
     */
    private void searchPage(MutableState searching, MutableState openSeries, Composer composer) {
        UiHelpers.backHandler(true, (Action) () -> {
            searching.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, composer, 0);
        MutableState query = CollectionUtils.rememberState("", composer);
        MutableState results = CollectionUtils.rememberState(new SearchResults("", List.of(), List.of(), List.of(), List.of()), composer);
        Object headerSlot = composer.rememberedValue();
        if (headerSlot == CompositionEmpty.EMPTY) {
            headerSlot = new ComposableLambdas(new ViewModelHolder((android.app.Activity) composer.consume(AndroidLocals.CONTEXT), query), query,
                    new FocusRequesterHandle(), results);
            composer.updateRememberedValue(headerSlot);
        }
        ComposableLambdas header = (ComposableLambdas) headerSlot;
        // Run again as the home reloads (a film played from here stores where it was left), so a film found plays from there.
        Effects.launchedEffect2(query.getValue(), catalog.getValue(), new SearchRun(viewModel, (String) query.getValue(), results), composer);
        SearchResults found = (SearchResults) results.getValue();
        LazyLists.lazyColumn(Modifiers.padding(Modifiers.fillMaxSize, 28f, 0f, 28f, 0f), null, BELOW_EDGE,
                new SpecData(12.0F, true, new Diagnostics((byte) 6)), null, null, false, null, (Function1) scopeArg -> {
                    ObservedState scope = (ObservedState) scopeArg;
                    scope.item("header", (Function3) (item, ic, f) -> header.invoke(ColumnScopeImpl.INSTANCE, ic, 0));
                    for (Object entry : found.channels) {
                        ChannelDetail channel = (ChannelDetail) entry;
                        Action play = () -> {
                            viewModel.setListWindow(0, List.of(channel.channel.id));
                            return Unit.INSTANCE;
                        };
                        scope.item("channel" + channel.channel.id, (Function3) (item, ic, f) -> {
                            focusBordered((Composer) ic, (c, fl) -> {
                                ChannelRowContent.render(channel, play, play, (Scope3) c, 0);
                                return Unit.INSTANCE;
                            });
                            return Unit.INSTANCE;
                        });
                    }
                    for (Object entry : found.programmes) {
                        ProgrammeMatch match = (ProgrammeMatch) entry;
                        String label = Icons.formatTimeOfDay(match.programme.start) + " \u00b7 " + match.programme.title + " \u00b7 " + match.channel.info.name;
                        scope.item("programme" + match.channel.info.id + "@" + match.programme.start, (Function3) (item, ic, f) -> {
                            Buttons.secondaryButton(label, EmptyModifier.INSTANCE, null, (Action) () -> {
                                viewModel.setListWindow(0, List.of(match.channel.info.id));
                                return Unit.INSTANCE;
                            }, (Composer) ic, 0, 0);
                            return Unit.INSTANCE;
                        });
                    }
                    for (Object entry : found.films) {
                        WatchEntry film = (WatchEntry) entry;
                        scope.item("film" + film.media.id, (Function3) (item, ic, f) -> {
                            Buttons.secondaryButton(film.media.title, EmptyModifier.INSTANCE, null, (Action) () -> {
                                viewModel.playLive(film, false);
                                return Unit.INSTANCE;
                            }, (Composer) ic, 0, 0);
                            return Unit.INSTANCE;
                        });
                    }
                    for (Object entry : found.series) {
                        SeriesEntry series = (SeriesEntry) entry;
                        scope.item("series" + series.id, (Function3) (item, ic, f) -> {
                            Buttons.secondaryButton(series.name, EmptyModifier.INSTANCE, null, (Action) () -> {
                                searching.setValue(Boolean.FALSE);
                                openSeries.setValue(series);
                                return Unit.INSTANCE;
                            }, (Composer) ic, 0, 0);
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    /**
     * The channel list (standing for the first commit's absent channel list screen): Back closes it; the category
     * chips (CategoryFilterRow) set the view model's filter, and each of its channels (MainViewModel.channels) is the
     * first commit's row (ConditionalComposable), framed while it has the focus: a click plays the list from that row,
     * a long press makes the channel a favourite or no longer one.
     */
    private void channelsPage(MutableState listing, Composer composer) {
        UiHelpers.backHandler(true, (Action) () -> {
            listing.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, composer, 0);
        ChannelFilter filter = (ChannelFilter) Effects.collectAsState(viewModel.getChannelFilter(), composer).getValue();
        List channels = (List) Effects.collectAsState(viewModel.getChannels(), List.of(), composer).getValue();
        ConditionalComposable row = new ConditionalComposable(new ItemProvider(null, channels, (byte) 8), viewModel, filter);
        LazyLists.lazyColumn(Modifiers.padding(Modifiers.fillMaxSize, 28f, 0f, 28f, 0f), null, BELOW_EDGE,
                new SpecData(12.0F, true, new Diagnostics((byte) 6)), null, null, false, null, (Function1) scopeArg -> {
                    ObservedState scope = (ObservedState) scopeArg;
                    scope.item("filters", (Function3) (item, ic, f) -> {
                        CategoryFilterRow.CategoryFilters(viewModel, (Scope3) ic, 0);
                        return Unit.INSTANCE;
                    });
                    scope.items(channels.size(), null, null, (kotlin.jvm.functions.Function4) (itemScope, index, ic, f) -> {
                        focusBordered((Composer) ic, (c, fl) -> row.invoke(itemScope, index, c, 0));
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    /** The guide's window: three hours, from an hour before the present half hour. */
    private static final long GUIDE_SPAN = 10_800_000L;

    /**
     * The TV guide (standing for the first commit's absent guide screen): Back closes it; each channel of the visible
     * categories is its name beside the first commit's timeline row (TimelineSegmentsContent) over its programmes from the
     * stored guide in the window (GuideLoad), with the present time and the stored reminders (MainViewModel.reminderIds):
     * a click on the programme on now plays its channel, on one to come sets its reminder or clears it (the row marks it),
     * on a past one replays it where the plan has "replay" and the channel catch-up (SegmentOpenAction; a long press,
     * SegmentLongPressAction); what plays closes the guide. D-pad right on a row's last programme moves the window on to
     * where it ends, left on its first back to before it (SegmentClickAction), the focus staying on that row.
     */
    private void guidePage(MutableState guiding, Composer composer) {
        Action close = () -> {
            guiding.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        UiHelpers.backHandler(true, close, composer, 0);
        long present = System.currentTimeMillis();
        MutableState windowStart = CollectionUtils.rememberState(present / 1_800_000L * 1_800_000L - 3_600_000L, composer);
        long from = (Long) windowStart.getValue();
        UnaryFunction onFocus = selection -> Unit.INSTANCE;
        MutableState rows = CollectionUtils.rememberState(List.of(), composer);
        Effects.launchedEffect2(from, catalog.getValue(), new GuideLoad(viewModel, from, from + GUIDE_SPAN, rows), composer);
        java.util.Set reminders = (java.util.Set) Effects.collectAsState(viewModel.getReminderIds(), composer).getValue();
        // Each row's first and last programme have their requesters (by channel id). The guide opens on the first row's
        // first programme; a moved window on the row it was moved from, on the programme it moved to (pending): the new
        // window's first after right, the earlier window's last after left.
        Object requesterSlot = composer.rememberedValue();
        if (requesterSlot == CompositionEmpty.EMPTY) {
            requesterSlot = new java.util.HashMap<String, FocusRequesterTarget[]>();
            composer.updateRememberedValue(requesterSlot);
        }
        java.util.Map<String, FocusRequesterTarget[]> requesters = (java.util.Map<String, FocusRequesterTarget[]>) requesterSlot;
        Object pendingSlot = composer.rememberedValue();
        if (pendingSlot == CompositionEmpty.EMPTY) {
            pendingSlot = new FocusRequesterTarget[1];
            composer.updateRememberedValue(pendingSlot);
        }
        FocusRequesterTarget[] pending = (FocusRequesterTarget[]) pendingSlot;
        List found = (List) rows.getValue();
        for (Object entry : found) {
            requesters.computeIfAbsent(((ChannelDetail) ((kotlin.Pair) entry).getFirst()).info.id,
                    id -> new FocusRequesterTarget[] {new FocusRequesterTarget(), new FocusRequesterTarget()});
        }
        Effects.launchedEffect((Function2<Object, Object, Object>) (scope, c) -> {
            if (!found.isEmpty()) {
                requesters.get(((ChannelDetail) ((kotlin.Pair) found.get(0)).getFirst()).info.id)[0].requestFocus();
            }
            return Unit.INSTANCE;
        }, composer, found.isEmpty());
        Effects.launchedEffect((Function2<Object, Object, Object>) (scope, c) -> {
            if (pending[0] != null) {
                pending[0].requestFocus();
                pending[0] = null;
            }
            return Unit.INSTANCE;
        }, composer, found);
        LazyLists.lazyColumn(Modifiers.padding(Modifiers.fillMaxSize, 28f, 0f, 28f, 0f), null, BELOW_EDGE,
                new SpecData(12.0F, true, new Diagnostics((byte) 6)), null, null, false, null, (Function1) scopeArg -> {
                    ObservedState scope = (ObservedState) scopeArg;
                    for (Object entry : found) {
                        kotlin.Pair row = (kotlin.Pair) entry;
                        ChannelDetail channel = (ChannelDetail) row.getFirst();
                        FocusRequesterTarget[] edges = requesters.get(channel.info.id);
                        UnaryFunction onShift = time -> {
                            boolean back = (Long) time < from;
                            pending[0] = back ? edges[1] : edges[0];
                            windowStart.setValue(back ? (Long) time + 1 - GUIDE_SPAN : (Long) time);
                            return Unit.INSTANCE;
                        };
                        TimelineSegmentsContent timeline = new TimelineSegmentsContent(from + GUIDE_SPAN, from, present, (java.util.ArrayList) row.getSecond(),
                                reminders, viewModel, channel, edges[0], edges[1], null, onShift, onFocus, close);
                        scope.item("guide" + channel.info.id, (Function3) (item, ic, f) -> {
                            row(Modifiers.height(Modifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 72f), (Composer) ic, (c, fl) -> {
                                BasicUi.styledText(2, 0, 0, TextStyle.sp(14), TextColor.ON_SURFACE, null, (Composer) c,
                                        Modifiers.fillMaxWidth(EmptyModifier.INSTANCE, 0.2f), channel.info.name);
                                boxWithConstraints(Modifiers.fillMaxHeight(Modifiers.weight(EmptyModifier.INSTANCE, 1f, true), 1f), timeline, (Composer) c);
                                return Unit.INSTANCE;
                            });
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }

    /** A Row holding content, its children 12 dp apart and centred vertically. */
    private static void row(Modifier modifier, Composer composer, Function2<Object, Object, Object> content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(new RowColumnMeasurePolicy(true, Arrangement.spacedBy(12f, Arrangement.START), Alignment.CENTER_VERTICALLY),
                NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(modifier, NodeSetter.SET_MODIFIER);
        content.invoke(composer, 0);
        composer.endNode(true);
    }

    /**
     * BoxWithConstraints: content (a row taking a DrawScope) composed as the box is measured, handed the box's
     * constraints (Receiver); composed again when the content or the constraints change.
     */
    private static void boxWithConstraints(Modifier modifier, FloatCallbackFunction content, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == CompositionEmpty.EMPTY) {
            slot = new Object[3];
            composer.updateRememberedValue(slot);
        }
        Object[] made = (Object[]) slot;
        SubcomposeLayouts.layout(modifier, (ComposeLambda2) (scopeArg, constraintsArg) -> {
            SpacingScope scope = (SpacingScope) scopeArg;
            long constraints = ((OffsetKey) constraintsArg).value;
            if (made[0] != content || !Long.valueOf(constraints).equals(made[1])) {
                made[0] = content;
                made[1] = constraints;
                made[2] = (ComposeLambda2) (c, f) -> content.invoke(new Receiver(constraints, scope.density), c, 0);
            }
            return BoxMeasurePolicy.DEFAULT.measure(scope, scope.subcompose(made[2], Unit.INSTANCE), constraints);
        }, composer);
    }

    /** A list row that draws a light border while it holds the focus. */
    private static void focusBordered(Composer composer, Function2<Object, Object, Object> content) {
        MutableState focused = CollectionUtils.rememberState(Boolean.FALSE, composer);
        Modifier card = Modifiers.onFocusChanged(EmptyModifier.INSTANCE, state -> {
            focused.setValue(state.hasFocus);
            return Unit.INSTANCE;
        });
        if ((Boolean) focused.getValue()) {
            card = Modifiers.border(card, 2f, TextColor.ON_SURFACE, CornerShapes.rounded(12f));
        }
        UiPrimitives.box(card, null, content, composer, 0);
    }

    /**
     * A series opened from its card: Back (and the Back key) closes it; its episodes are loaded from its
     * source (PlaybackStateUpdater kind 6), each shown by EpisodeTitleComposable under its season, and a
     * click plays that episode (from where it was left) with the following ones queued (MainViewModel.playNextEpisode goes on).
     */
    private void seriesPage(SeriesEntry series, MutableState openSeries, Composer composer) {
        Action close = () -> {
            openSeries.setValue(null);
            return Unit.INSTANCE;
        };
        UiHelpers.backHandler(true, close, composer, 0);
        Object detailsSlot = composer.rememberedValue();
        if (detailsSlot == CompositionEmpty.EMPTY) {
            detailsSlot = CollectionUtils.mutableStateOf(null);
            composer.updateRememberedValue(detailsSlot);
            new PlaybackStateUpdater(viewModel, series, (MutableState) detailsSlot, (byte) 6).get();
        }
        SeriesDetails details = (SeriesDetails) ((MutableState) detailsSlot).getValue();
        List<Episode> episodes = details != null ? details.episodes : java.util.Collections.emptyList();
        // The episodes' progress (ChannelQuery 10: the progress rows under the series' id), read again as the player closes.
        MutableState watched = CollectionUtils.rememberState(java.util.Collections.emptyMap(), composer);
        Effects.launchedEffect((Function2<Object, Object, Object>) (scope, c) -> {
            watched.setValue(new ChannelQuery(viewModel.repository, series.id + ":", null, (byte) 10).invokeSuspend(Unit.INSTANCE));
            return Unit.INSTANCE;
        }, composer, Effects.collectAsState(viewModel.getPlayback(), composer).getValue());
        LazyLists.lazyColumn(Modifiers.padding(Modifiers.fillMaxSize, 28f, 0f, 28f, 0f), null, BELOW_EDGE,
                new SpecData(12.0F, true, new Diagnostics((byte) 6)), null, null, false, null, (Function1) scopeArg -> {
                    ObservedState scope = (ObservedState) scopeArg;
                    scope.item("back", (Function3) (item, ic, f) -> {
                        Buttons.secondaryButton(Localizer.pick("Retour", "Back"), Modifiers.focusRequester(EmptyModifier.INSTANCE,
                                focusRequester), null, close, (Composer) ic, 0, 0);
                        return Unit.INSTANCE;
                    });
                    scope.item("title", (Function3) (item, ic, f) -> {
                        BasicUi.styledText(1, 0, 0, TextStyle.sp(24), TextColor.ON_SURFACE, FontWeights.bold, (Composer) ic, null, series.name);
                        return Unit.INSTANCE;
                    });
                    for (int i = 0; i < episodes.size(); i++) {
                        Episode episode = episodes.get(i);
                        List<Episode> next = episodes.subList(i + 1, episodes.size());
                        // A season's heading goes with its first episode, so that every item takes the focus and a D-pad walk
                        // down reaches the next season.
                        boolean firstOfSeason = i == 0 || episodes.get(i - 1).season != episode.season;
                        scope.item(episode.id, (Function3) (item, ic, f) -> {
                            UiPrimitives.column(EmptyModifier.INSTANCE, (Function2<Object, Object, Object>) (cc, ff) -> {
                                Composer inner = (Composer) cc;
                                if (firstOfSeason) {
                                    BasicUi.styledText(1, 0, 0, TextStyle.sp(18), TextColor.ON_SURFACE, null, inner, null,
                                            Localizer.pick("Saison " + episode.season, "Season " + episode.season));
                                }
                                MutableState focused = CollectionUtils.rememberState(Boolean.FALSE, inner);
                                Modifier card = Modifiers.onFocusChanged(EmptyModifier.INSTANCE, state -> {
                                    focused.setValue(state.isFocused);
                                    return Unit.INSTANCE;
                                });
                                card = Modifiers.clickable(Modifiers.clip(card, CornerShapes.rounded(12f)), true, () -> {
                                    // As MainViewModel.playLive: a part-watched episode goes on from where it was left.
                                    Progress progress = (Progress) ((java.util.Map) watched.getValue()).get(episode.id);
                                    long start = progress != null && !progress.isFinished() ? progress.position : 0L;
                                    viewModel.saveRecentItem(new PlaybackRequest(episode.id, series.name, episode.url, start, series.id,
                                            MainViewModel.episodeLabel(episode), series.cover, next, episode.url));
                                    return Unit.INSTANCE;
                                });
                                if ((Boolean) focused.getValue()) {
                                    card = Modifiers.border(card, 2f, TextColor.ON_SURFACE, CornerShapes.rounded(12f));
                                }
                                UiPrimitives.box(card, null, (Function2<Object, Object, Object>) (c, fl) ->
                                        new EpisodeTitleComposable(episode, series, (Progress) ((java.util.Map) watched.getValue()).get(episode.id)).invoke(AlignScope.INSTANCE, c, 0), inner, 0);
                                return Unit.INSTANCE;
                            }, (Composer) ic);
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
