package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The home screen's rows under the programme panel: a Menu button (onOpenMenu), then the
 * favourite channels, the recent channels and tonight's programmes, each a horizontal row shown
 * only when it has items. Focusing a channel card selects it for the panel and the preview (its
 * programme on air at now, with the progress through it); clicking hands it to onChannel, and a
 * programme card to onProgram. The first favourite (else the first recent channel) carries
 * focusRequester.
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
        List favourites = home.favourites;
        List recent = home.recentChannels;
        List evening = home.eveningProgrammes;
        LazyLists.lazyColumn(Modifiers.padding(Modifiers.fillMaxSize, 28f, 196f, 28f, 0f), null, null,
                new SpecData(18.0F, true, new Diagnostics((byte) 6)), null, null, false, null, (Function1) scopeArg -> {
                    ObservedState scope = (ObservedState) scopeArg;
                    scope.item("menu", (Function3) (item, ic, f) -> {
                        Buttons.secondaryButton(Localizer.pick("Menu", "Menu"), null, null, onOpenMenu, (Composer) ic, 0, 0);
                        return Unit.INSTANCE;
                    });
                    channelRow(scope, "favourites", Localizer.pick("Favoris", "Favourites"), favourites, !favourites.isEmpty());
                    channelRow(scope, "recent", Localizer.pick("R\u00e9cents", "Recent"), recent, favourites.isEmpty());
                    if (!evening.isEmpty()) {
                        scope.item("evening", (Function3) (item, ic, f) -> {
                            Composer inner = (Composer) ic;
                            BasicUi.styledText(1, 0, 0, TextStyle.sp(18), TextColor.ON_SURFACE, new FontWeight(600), inner, null,
                                    home.eveningTitle);
                            LazyLists.lazyRow(null, null, null, new SpecData(12.0F, true, new Diagnostics((byte) 6)), null, null, false,
                                    null, (Function1) rowArg -> {
                                        ((ObservedState) rowArg).items(evening.size(), null, null, (Function4) (ri, index, rc, rf) -> {
                                            Programme programme = (Programme) evening.get((Integer) index);
                                            card((Composer) rc, Modifiers.clickable(EmptyModifier.INSTANCE, true,
                                                    () -> onProgram.invoke(programme)), null, programme.title,
                                                    Icons.formatTimeOfDay(programme.start));
                                            return Unit.INSTANCE;
                                        });
                                        return Unit.INSTANCE;
                                    }, inner, 0, 0);
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** A titled row of channel cards; with focusFirst, the first card carries the focus requester. */
    private void channelRow(ObservedState scope, String key, String title, List channels, boolean focusFirst) {
        if (channels.isEmpty()) {
            return;
        }
        scope.item(key, (Function3) (item, ic, f) -> {
            Composer inner = (Composer) ic;
            BasicUi.styledText(1, 0, 0, TextStyle.sp(18), TextColor.ON_SURFACE, new FontWeight(600), inner, null, title);
            LazyLists.lazyRow(null, null, null, new SpecData(12.0F, true, new Diagnostics((byte) 6)), null, null, false, null,
                    (Function1) rowArg -> {
                        ((ObservedState) rowArg).items(channels.size(), index -> ((PlaybackSnapshot) channels.get((Integer) index)).playback.id,
                                null, (Function4) (ri, index, rc, rf) -> {
                                    PlaybackSnapshot snapshot = (PlaybackSnapshot) channels.get((Integer) index);
                                    Modifier modifier = Modifiers.onFocusChanged(Modifiers.clickable(EmptyModifier.INSTANCE, true,
                                            () -> onChannel.invoke(snapshot)), state -> {
                                                if (state.isFocused) {
                                                    selectedProgram.setValue(describe(snapshot));
                                                }
                                                return Unit.INSTANCE;
                                            });
                                    if (focusFirst && (Integer) index == 0) {
                                        modifier = Modifiers.focusRequester(modifier, focusRequester);
                                    }
                                    Channel channel = snapshot.playback;
                                    card((Composer) rc, modifier, channel.logo, channel.label,
                                            snapshot.programme == null ? null : snapshot.programme.title);
                                    return Unit.INSTANCE;
                                });
                        return Unit.INSTANCE;
                    }, inner, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** The panel's description of a channel: its group as tag, its name, the programme on air and how far it has run at now. */
    SettingsItem describe(PlaybackSnapshot snapshot) {
        Channel channel = snapshot.playback;
        Programme programme = snapshot.programme;
        Float progress = null;
        String detail = null;
        if (programme != null && programme.stop > programme.start) {
            progress = Math.max(0f, Math.min(1f, (float) (now - programme.start) / (programme.stop - programme.start)));
            detail = Icons.formatTimeOfDay(programme.start) + " \u2013 " + Icons.formatTimeOfDay(programme.stop);
        }
        return new SettingsItem(channel.group == null ? Localizer.pick("Direct", "Live") : channel.group, channel.label,
                programme == null ? null : programme.title, progress, detail, null, snapshot);
    }

    /** A 200 by 112 dp card: the logo or initial, the title and an optional line under it. */
    static void card(Composer composer, Modifier modifier, String logo, String title, String subtitle) {
        Modifier box = Modifiers.padding(Modifiers.background(Modifiers.size(modifier, 200f, 112f), TextColor.SURFACE,
                RoundedCornerShape.of(12f)), 12f);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeFactory.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        composer.apply(ColumnMeasurer.measure(new SpecData(6.0F, true, new Diagnostics((byte) 6)), LayoutKeys.start, composer, 0),
                NodeSetter.SET_MEASURE_POLICY);
        composer.apply(composer.currentLocals(), NodeSetter.SET_LOCALS);
        composer.apply(box, NodeSetter.SET_MODIFIER);
        Icons.showAvatar(logo, title, 40f, null, 0f, composer, 0);
        BasicUi.styledText(1, 0, 0, TextStyle.sp(15), TextColor.ON_SURFACE, null, composer, null, title);
        if (subtitle != null) {
            BasicUi.styledText(1, 0, 0, TextStyle.sp(13), TextColor.MUTED, null, composer, null, subtitle);
        }
        composer.endNode(true);
    }
}
